/*
 * Declares the single operation for sending a message from an application, which the
 * implementation sends as a 400001 request.
 */
package com.eltevo.sao.client.service.msg;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.msg.Msg;
import com.eltevo.sao.client.service.Service;

public interface MsgService extends Service {

	/**
	 * 从应用系统发送消息.
	 * 
	 * @param msg
	 *            Msg
	 * @throws ClientException
	 *             发送消息失败
	 */
	void SendMsgFromApp(Msg msg) throws ClientException;

}
