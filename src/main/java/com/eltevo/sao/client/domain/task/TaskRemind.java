/*
 * Serializable bean holding a reminder's time type, minute count and appointed time, each read and
 * written directly through its getter and setter. remindMinute defaults to 0 and the others to
 * null.
 */
package com.eltevo.sao.client.domain.task;

import java.io.Serializable;
import java.util.Date;

public class TaskRemind implements Serializable {
	private String remindTimeType;
	private int remindMinute;
	private Date appointTime;

	public Date getAppointTime() {
		return appointTime;
	}

	public void setAppointTime(Date appointTime) {
		this.appointTime = appointTime;
	}

	public int getRemindMinute() {
		return remindMinute;
	}

	public void setRemindMinute(int remindMinute) {
		this.remindMinute = remindMinute;
	}

	public String getRemindTimeType() {
		return remindTimeType;
	}

	public void setRemindTimeType(String remindTimeType) {
		this.remindTimeType = remindTimeType;
	}
}
