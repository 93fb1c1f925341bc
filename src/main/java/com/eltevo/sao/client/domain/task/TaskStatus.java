/*
 * Serializable bean pairing an int status, which is 0 until set, with an operate-mode string and a
 * raw user list. The setter keeps the caller's list object itself, not a copy.
 */
package com.eltevo.sao.client.domain.task;

import java.io.Serializable;
import java.util.List;

public class TaskStatus implements Serializable {
	private int status;
	private String taskOperateMode;
	private List userList;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTaskOperateMode() {
		return taskOperateMode;
	}

	public void setTaskOperateMode(String taskOperateMode) {
		this.taskOperateMode = taskOperateMode;
	}

	public List getUserList() {
		return userList;
	}

	public void setUserList(List userList) {
		this.userList = userList;
	}
}
