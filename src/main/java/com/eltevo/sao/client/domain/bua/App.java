/*
 * Holds six String properties of an application record behind plain getters and setters. Every
 * field starts null, and no setter checks or normalizes its input. Because the class implements
 * Serializable, instances can be passed as values to the Cache interface.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>App</code> .<p>
 */
public class App implements Serializable {

	private String appCode;

    private String appName;

    private String appType;

    private String appHomeUrl;

    private String appLoginUrl;

    private String appIntegrateMode;

    /**
     * constructor.
     */
    public App() {
        // for default constructor;
    }

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppHomeUrl() {
		return appHomeUrl;
	}

	public void setAppHomeUrl(String appHomeUrl) {
		this.appHomeUrl = appHomeUrl;
	}

	public String getAppLoginUrl() {
		return appLoginUrl;
	}

	public void setAppLoginUrl(String appLoginUrl) {
		this.appLoginUrl = appLoginUrl;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppIntegrateMode() {
		return appIntegrateMode;
	}

	/**
	 * The parameter is named appMappedMode, but the value goes into appIntegrateMode and is read
	 * back by getAppIntegrateMode.
	 */
	public void setAppIntegrateMode(String appMappedMode) {
		this.appIntegrateMode = appMappedMode;
	}
}
