package com.eltevo.sao.client;

/**
 * 常量定义
 */
public class Constants {
	/**
	 * 默认响应代码，<code>0000</code>表示成功
	 */
	public static final String RESPONSE_CODE_SUCCESS = "0000";

	/**
	 * Xml数据包中的交易编码代码
	 */
	public static final String XML_ELEMENT_TR_CODE = "bua:TrCode";
}
