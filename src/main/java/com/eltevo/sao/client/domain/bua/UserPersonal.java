/*
 * Serializable bean for a user's personal details: nickname, card type and card, mobile and home
 * phones, home address and post, security level and a description, keyed by its own userUid. All
 * ten fields are Strings that start null and are stored and returned unchanged.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>UserPersonal</code> .<p>
 */
public class UserPersonal implements Serializable {
	
	/**
	 * No code here ties this to User.userUid, so a User holding this object can carry a different
	 * uid.
	 */
	private String userUid;

    private String userNick;

    /**
     * userCardType and userCard are separate Strings; nothing checks that a card value fits its
     * type.
     */
    private String userCardType;

    private String userCard;

    private String userMobilePhone;

    private String userHomeAddress;

    private String userHomePhone;

    private String userHomePost;

    /**
     * The security level is kept as a String, so a caller that compares levels as numbers must
     * parse them first.
     */
    private String userSecurityLevel;

    private String userDesc;


    /**
     * constructor.
     */
    public UserPersonal() {
        // for default constructor;
    }


	public String getUserCard() {
		return userCard;
	}


	public void setUserCard(String userCard) {
		this.userCard = userCard;
	}


	public String getUserCardType() {
		return userCardType;
	}


	public void setUserCardType(String userCardType) {
		this.userCardType = userCardType;
	}


	public String getUserDesc() {
		return userDesc;
	}


	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
	}


	public String getUserHomeAddress() {
		return userHomeAddress;
	}


	public void setUserHomeAddress(String userHomeAddress) {
		this.userHomeAddress = userHomeAddress;
	}


	public String getUserHomePhone() {
		return userHomePhone;
	}


	public void setUserHomePhone(String userHomePhone) {
		this.userHomePhone = userHomePhone;
	}


	public String getUserHomePost() {
		return userHomePost;
	}


	public void setUserHomePost(String userHomePost) {
		this.userHomePost = userHomePost;
	}


	public String getUserMobilePhone() {
		return userMobilePhone;
	}


	public void setUserMobilePhone(String userMobilePhone) {
		this.userMobilePhone = userMobilePhone;
	}


	public String getUserNick() {
		return userNick;
	}


	public void setUserNick(String userNick) {
		this.userNick = userNick;
	}


	public String getUserSecurityLevel() {
		return userSecurityLevel;
	}


	public void setUserSecurityLevel(String userSecurityLevel) {
		this.userSecurityLevel = userSecurityLevel;
	}


	public String getUserUid() {
		return userUid;
	}


	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}
}
