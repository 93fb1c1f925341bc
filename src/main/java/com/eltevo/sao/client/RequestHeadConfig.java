/*
 * Installed with RuntimeConfig.setRequestHeadConfig before a call; fields left null keep the
 * configured value, so a caller can replace just the user uid and application password, as
 * ClientRulesTest does.
 */
package com.eltevo.sao.client;

/**
 * 请求头配置：非空的字段在下一次请求中替代客户端配置
 */
public class RequestHeadConfig {

	/**
	 * All four fields start null, which means no override.
	 */
	private String applicationCode = null;

	private String applicationPassword = null;

	private String userUid = null;

	private String userPassword = null;

	public String getApplicationCode() {
		return applicationCode;
	}

	public void setApplicationCode(String applicationCode) {
		this.applicationCode = applicationCode;
	}

	public String getApplicationPassword() {
		return applicationPassword;
	}

	public void setApplicationPassword(String applicationPassword) {
		this.applicationPassword = applicationPassword;
	}

	public String getUserUid() {
		return userUid;
	}

	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
}
