package com.eltevo.sao.client.protocol;

import com.eltevo.sao.client.ClientException;

import java.util.Properties;

/**
 * 交易请求通讯(协议)处理接口
 */

public interface Handler {

  /**
   * 设定该协议处理器所用的特定配置
   */
  void setConfig(Properties config);

  /**
   * 处理请求到响应流程  
   * @param requestXml 请求的xml
   * @return 返回响应的xml
   * @exception ClientException 当执行失败时...
   */
  String process(String requestXml) throws ClientException;
}
