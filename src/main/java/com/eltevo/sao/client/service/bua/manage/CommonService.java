package com.eltevo.sao.client.service.bua.manage;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.service.Service;

/**
 * 公共服务。
 */
public interface CommonService extends Service {

	/**
	 * 探测用户管理服务是否运行。
	 * 
	 * @throws com.eltevo.sao.client.ClientException
	 *             调用服务失败。
	 */
	void managePing() throws ClientException;
}
