/*
 * Serializable bean of three strings for a role: code, name and description. Fields start null,
 * and each setter stores any value, null included, unchanged.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>Role</code> .<p>
 */
public class Role implements Serializable {

	private String roleCode;

	private String roleName;

	private String roleDesc;

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleDesc() {
		return roleDesc;
	}

	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}

}
