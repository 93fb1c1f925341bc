/*
 * Thrown when a client config fails its checks, such as a missing key or a bad handler class.
 */
package com.eltevo.sao.client;

/**
 * <code>ConfigException</code> 配置错误类.<p>
 */
public class ConfigException extends ClientException {

	public ConfigException(String msg) {
		super(msg);
	}

	public ConfigException(Throwable e) {
		super(e);
	}

	public ConfigException(String msg, Throwable e) {
		super(msg, e);
	}
}
