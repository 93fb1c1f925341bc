/*
 * One receiver of a task: an account and its account type. Example puts these in a Task's receiver
 * list with the type "USER" and a user uid.
 */
package com.eltevo.sao.client.domain.task;

import java.io.Serializable;

/**
 * <code>TaskReceiver</code> .<p>
 */
public class TaskReceiver implements Serializable {

	private String receiverAccount;

	private String receiverAccountType;

	public String getReceiverAccount() {
		return receiverAccount;
	}

	public void setReceiverAccount(String receiverAccount) {
		this.receiverAccount = receiverAccount;
	}

	public String getReceiverAccountType() {
		return receiverAccountType;
	}

	public void setReceiverAccountType(String receiverAccountType) {
		this.receiverAccountType = receiverAccountType;
	}

}
