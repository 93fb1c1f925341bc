/*
 * Serializable bean for a user record that bundles scalar account fields with an optional
 * UserPersonal, an optional UserOffice and an array of UserEx. The nested parts start null, and
 * each setter stores the reference it is given, so changes made through a shared object or array
 * also show up here.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>User</code> .<p>
 */
public class User implements Serializable {

    /**
     * userUid also appears on UserPersonal and UserOffice; nothing here keeps those copies equal.
     */
    private String userUid;

    private String orgCode;

    private String userName;

    private String userFullName;

    private String unitCode;

    private String userType;

    private String userEmail;

    /**
     * userEmailPublic and userLocked are boxed Booleans, so each has three states: true, false,
     * and null for unset.
     */
    private Boolean userEmailPublic;

    private String userSex;

    /**
     * The password is held as a plain String and returned unchanged by getPassword.
     */
    private String password;

    private Boolean userLocked;

    private Integer userSequence;
    
    private UserPersonal personal = null;
    
    private UserOffice office = null;
    
    /**
     * Null until setUserExs is called; the getter returns that same array, not a copy.
     */
    private UserEx[] userExs = null;
    
    /**
     * constructor.
     */
    public User() {
        // for default constructor;
    }


	public String getOrgCode() {
		return orgCode;
	}


	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}


	public String getUserEmail() {
		return userEmail;
	}


	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}


	public String getUserFullName() {
		return userFullName;
	}


	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}


	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}


	public Integer getUserSequence() {
		return userSequence;
	}


	public void setUserSequence(Integer userSequence) {
		this.userSequence = userSequence;
	}


	public String getUserSex() {
		return userSex;
	}


	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}


	public String getUserType() {
		return userType;
	}


	public void setUserType(String userType) {
		this.userType = userType;
	}


	public String getUserUid() {
		return userUid;
	}


	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}


	public UserOffice getOffice() {
		return office;
	}


	public void setOffice(UserOffice office) {
		this.office = office;
	}


	public UserPersonal getPersonal() {
		return personal;
	}


	public void setPersonal(UserPersonal personal) {
		this.personal = personal;
	}


	/**
	 * The Boolean accessors are final, so a subclass cannot override them, unlike the other
	 * getters and setters.
	 */
	public final Boolean getUserEmailPublic() {
		return userEmailPublic;
	}


	public final void setUserEmailPublic(Boolean userEmailPublic) {
		this.userEmailPublic = userEmailPublic;
	}


	public final Boolean getUserLocked() {
		return userLocked;
	}


	public final void setUserLocked(Boolean userLocked) {
		this.userLocked = userLocked;
	}


	public String getUnitCode() {
		return unitCode;
	}


	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}


	public String getPassword() {
		return password;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public UserEx[] getUserExs() {
		return userExs;
	}


	public void setUserExs(UserEx[] userExs) {
		this.userExs = userExs;
	}
}
