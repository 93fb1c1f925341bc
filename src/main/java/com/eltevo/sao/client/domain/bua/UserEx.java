/*
 * Same shape as OrgEx: a serializable pair of ex code and value strings for a user, stored without
 * checks.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>UserEx</code> .<p>
 */
public class UserEx implements Serializable {

	private String exCode;

	private String exValue;

	public String getExCode() {
		return exCode;
	}

	public void setExCode(String exCode) {
		this.exCode = exCode;
	}

	public String getExValue() {
		return exValue;
	}

	public void setExValue(String exValue) {
		this.exValue = exValue;
	}

}
