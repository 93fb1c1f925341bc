/*
 * Serializable bean for a user's office details: the keys userUid and orgCode, plus duty, duty
 * level, email, phone, fax, extension, room and description. All are Strings that start null and
 * pass through their setters unchanged.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>UserOffice</code> .<p>
 */
public class UserOffice implements Serializable {

    /**
     * Holds its own userUid and orgCode; setting this object on a User does not bring them into
     * line with the User's fields.
     */
    private String userUid;

    private String orgCode;

    /**
     * userDutyLevel is a String, so any ordering of levels is left to the caller, not this class.
     */
    private String userDutyLevel;

    private String userDuty;

    private String userOfficeEmail;

    /**
     * Phone, fax and extension are free-form Strings with no format check.
     */
    private String userOfficePhone;

    private String userFax;

    private String userExtPhone;

    private String userOfficeRoom;

    /**
     * This userDesc is separate from the userDesc field on UserPersonal.
     */
    private String userDesc;


    /**
     * constructor.
     */
    public UserOffice() {
        // for default constructor;
    }

    public String getUserDesc() {
		return userDesc;
	}

	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
	}

	public String getUserDuty() {
		return userDuty;
	}

	public void setUserDuty(String userDuty) {
		this.userDuty = userDuty;
	}

	public String getUserDutyLevel() {
		return userDutyLevel;
	}

	public void setUserDutyLevel(String userDutyLevel) {
		this.userDutyLevel = userDutyLevel;
	}

	public String getUserExtPhone() {
		return userExtPhone;
	}

	public void setUserExtPhone(String userExtPhone) {
		this.userExtPhone = userExtPhone;
	}

	public String getUserFax() {
		return userFax;
	}

	public void setUserFax(String userFax) {
		this.userFax = userFax;
	}

	public String getUserOfficeEmail() {
		return userOfficeEmail;
	}

	public void setUserOfficeEmail(String userOfficeEmail) {
		this.userOfficeEmail = userOfficeEmail;
	}

	public String getUserOfficePhone() {
		return userOfficePhone;
	}

	public void setUserOfficePhone(String userOfficePhone) {
		this.userOfficePhone = userOfficePhone;
	}

	public String getUserOfficeRoom() {
		return userOfficeRoom;
	}

	public void setUserOfficeRoom(String userOfficeRoom) {
		this.userOfficeRoom = userOfficeRoom;
	}

	public String getUserUid() {
		return userUid;
	}

	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}



}
