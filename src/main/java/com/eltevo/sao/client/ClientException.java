/*
 * Checked base exception of the client, extended by the config and business errors shown here.
 */
package com.eltevo.sao.client;

/**
 * <code>ClientException</code> 客户端异常类.<p>
 */
public class ClientException extends Exception {

	public ClientException(String msg) {
		super(msg);
	}

	public ClientException(Throwable e) {
		super(e);
	}

	public ClientException(String msg, Throwable e) {
		super(msg, e);
	}
}
