/*
 * Serializable pair of a user uid and the raw bytes of a picture.
 */
package com.eltevo.sao.client.domain.bua;

import java.io.Serializable;

/**
 * <code>UserPic</code> .<p>
 */
public class UserPic implements Serializable {

	private String userUid;

	/**
	 * The getter and setter pass this array by reference, so a change made by either side is
	 * shared.
	 */
	private byte[] userPic;

	public String getUserUid() {
		return userUid;
	}

	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	public byte[] getUserPic() {
		return userPic;
	}

	public void setUserPic(byte[] userPic) {
		this.userPic = userPic;
	}

}
