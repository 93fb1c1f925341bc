/*
 * Holds one task as a serializable bean. Each private field is read and written directly by its
 * own getter and setter, with no validation, no values computed from other fields and no links
 * between fields. Object fields start as null and int fields as 0, except remindNow, which starts
 * at 1.
 */
package com.eltevo.sao.client.domain.task;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Task implements Serializable {
	/**
	 * The id and sequence strings are stored as given; nothing here checks that they are unique or
	 * non-empty.
	 */
	private String taskId;
	private String clientTxSeq;
	private String appCode;
	private String creatorAccount;
	/**
	 * This is a raw List, so its element type is not fixed. The setter stores the caller's list
	 * object itself, so later changes to that list show here.
	 */
	private List receiverList;
	private String taskOperateMode;
	private String level;
	private String taskKindCode;
	private String taskKindCodeName;
	private String taskFinishMode;
	private String title;
	private String actionUrl;
	private String taskStep;
	private String content;
	/**
	 * remindSender, status and the counts are primitive ints, so an unset value reads as 0, never
	 * null.
	 */
	private int remindSender;
	/**
	 * The four Date fields are stored and returned as the same objects. No order among them is
	 * checked, so an end time before the begin time is kept as given.
	 */
	private Date beginTime;
	private Date warningTime;
	private Date endTime;
	private Date expireTime;
	private int status;
	/**
	 * remindNow is the only field with a non-zero starting value: a new Task holds 1 until
	 * setRemindNow changes it.
	 */
	private int remindNow = 1;
	/**
	 * The three counts are set separately, and nothing here keeps them consistent with each other,
	 * for example overEndTimeCount staying at or below totalCount.
	 */
	private int totalCount;
	private int overWarningTimeCount;
	private int overEndTimeCount;

	public String getActionUrl() {
		return actionUrl;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreatorAccount() {
		return creatorAccount;
	}

	public void setCreatorAccount(String creatorAccount) {
		this.creatorAccount = creatorAccount;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public int getRemindSender() {
		return remindSender;
	}

	public void setRemindSender(int remindSender) {
		this.remindSender = remindSender;
	}

	public String getTaskFinishMode() {
		return taskFinishMode;
	}

	public void setTaskFinishMode(String taskFinishMode) {
		this.taskFinishMode = taskFinishMode;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskKindCode() {
		return taskKindCode;
	}

	public void setTaskKindCode(String taskKindCode) {
		this.taskKindCode = taskKindCode;
	}

	public String getTaskKindCodeName() {
		return taskKindCodeName;
	}

	public void setTaskKindCodeName(String taskKindCodeName) {
		this.taskKindCodeName = taskKindCodeName;
	}

	public String getTaskOperateMode() {
		return taskOperateMode;
	}

	public void setTaskOperateMode(String taskOperateMode) {
		this.taskOperateMode = taskOperateMode;
	}

	public String getTaskStep() {
		return taskStep;
	}

	public void setTaskStep(String taskStep) {
		this.taskStep = taskStep;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getWarningTime() {
		return warningTime;
	}

	public void setWarningTime(Date warningTime) {
		this.warningTime = warningTime;
	}

	public String getClientTxSeq() {
		return clientTxSeq;
	}

	public void setClientTxSeq(String clientTxSeq) {
		this.clientTxSeq = clientTxSeq;
	}

	public List getReceiverList() {
		return receiverList;
	}

	public void setReceiverList(List receiverList) {
		this.receiverList = receiverList;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getOverEndTimeCount() {
		return overEndTimeCount;
	}

	public void setOverEndTimeCount(int overEndTimeCount) {
		this.overEndTimeCount = overEndTimeCount;
	}

	public int getOverWarningTimeCount() {
		return overWarningTimeCount;
	}

	public void setOverWarningTimeCount(int overWarningTimeCount) {
		this.overWarningTimeCount = overWarningTimeCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getRemindNow() {
		return remindNow;
	}

	public void setRemindNow(int remindNow) {
		this.remindNow = remindNow;
	}
}
