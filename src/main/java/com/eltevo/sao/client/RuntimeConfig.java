/*
 * Holds a per-thread RequestHeadConfig override that LogClient and MsgClient read and then clear
 * on each request.
 */
package com.eltevo.sao.client;

/**
 * 保存当前线程的请求头配置
 */
public class RuntimeConfig {
	static ThreadLocal runtimeConfig = new ThreadLocal();

	public static void setRequestHeadConfig(
			RequestHeadConfig requestHeadConfig) {
		runtimeConfig.set(requestHeadConfig);
	}

	public static RequestHeadConfig getRequestHeadConfig() {
		return (RequestHeadConfig) runtimeConfig.get();
	}
}
