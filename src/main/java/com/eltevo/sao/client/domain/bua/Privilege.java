/*
 * Serializable bean for a Privilege record: its own code, name, type and description, the appCode
 * it carries, a groupAttrCode, a menu URL and image source, and three Integer values for lock,
 * separator and sequence. Each property has a getter and a setter that store and return the value
 * unchanged, with no checking and no defaults.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>Privilege</code> .<p>
 */
public class Privilege implements Serializable {

    private String privilegeCode;

    /**
     * appCode is a plain String with the same name as the code field on App and Dic; nothing in
     * this class checks that it matches any such record.
     */
    private String appCode;

    private String privilegeName;

    private String privilegeType;

    private String groupAttrCode;

    /**
     * privilegeLock, menuSeparator and privilegeSequence are boxed Integers, so null means unset;
     * a caller that unboxes one into an int must check for null first.
     */
    private Integer privilegeLock;

    private String menuUrl;

    private String menuImgSrc;

    private Integer menuSeparator;

    private Integer privilegeSequence;

    private String privilegeDesc;

    /**
     * constructor.
     */
    public Privilege() {
        // for default constructor;
    }


	public String getAppCode() {
		return appCode;
	}


	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}


	public String getMenuImgSrc() {
		return menuImgSrc;
	}


	public void setMenuImgSrc(String menuImgSrc) {
		this.menuImgSrc = menuImgSrc;
	}


	public Integer getMenuSeparator() {
		return menuSeparator;
	}


	public void setMenuSeparator(Integer menuSeparator) {
		this.menuSeparator = menuSeparator;
	}


	public String getMenuUrl() {
		return menuUrl;
	}


	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}


	public String getPrivilegeCode() {
		return privilegeCode;
	}


	public void setPrivilegeCode(String privilegeCode) {
		this.privilegeCode = privilegeCode;
	}


	public String getPrivilegeDesc() {
		return privilegeDesc;
	}


	public void setPrivilegeDesc(String privilegeDesc) {
		this.privilegeDesc = privilegeDesc;
	}


	public Integer getPrivilegeLock() {
		return privilegeLock;
	}


	public void setPrivilegeLock(Integer privilegeLock) {
		this.privilegeLock = privilegeLock;
	}


	public String getPrivilegeName() {
		return privilegeName;
	}


	public void setPrivilegeName(String privilegeName) {
		this.privilegeName = privilegeName;
	}


	public Integer getPrivilegeSequence() {
		return privilegeSequence;
	}


	public void setPrivilegeSequence(Integer privilegeSequence) {
		this.privilegeSequence = privilegeSequence;
	}


	public String getPrivilegeType() {
		return privilegeType;
	}


	public void setPrivilegeType(String privilegeType) {
		this.privilegeType = privilegeType;
	}


	public String getGroupAttrCode() {
		return groupAttrCode;
	}


	public void setGroupAttrCode(String groupAttrCode) {
		this.groupAttrCode = groupAttrCode;
	}
}
