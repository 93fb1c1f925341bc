/*
 * Raised when the server answers with a response code other than success; it keeps that code and
 * its message apart.
 */
package com.eltevo.sao.client;

/**
 * <code>ClientBizException</code> 业务异常类：服务端返回的响应码不为成功.<p>
 */
public class ClientBizException extends ClientException {

	private final String errCode;

	private final String errMsg;

	public ClientBizException(String errCode, String errMsg) {
		// The message takes the form "[5002] denied".
		super("[" + errCode + "] " + errMsg);
		this.errCode = errCode;
		this.errMsg = errMsg;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}
}
