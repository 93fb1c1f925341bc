/*
 * Holds one message as a serializable bean. Each private field has a public getter and setter that
 * read or assign it directly, with no checks, defaults or derived values. Numeric fields use
 * Integer and times use Date, so every field is null until set, and a caller must check for null
 * before unboxing a number.
 */
package com.eltevo.sao.client.domain.msg;

import java.io.Serializable;
import java.util.Date;

public class Msg implements Serializable {
	/**
	 * Account strings are stored exactly as given; nothing here checks their format or that they
	 * are non-empty.
	 */
	private String SenderAccount;
	private String ReceiverAccount;
	private String ReciverAccountType;
	private String MsgType;
	private String SendType;
	/**
	 * Group and Priority are Integer, not int, so an unset value stays null rather than becoming
	 * 0.
	 */
	private Integer Group;
	private Integer Priority;
	private String Level;
	private String MsgTitle;
	private String MsgContent;
	private String MsgTemplate;
	private String SendMode;
	/**
	 * The delay fields are independent: setting one does not clear or adjust the others, so any
	 * combination of them can be held at once.
	 */
	private Integer DelayType;
	private Integer DelaySecond;
	private Date DelayTime;
	/**
	 * The repeat fields are not checked against each other, so an end time before the start time,
	 * or a zero or negative count or interval, is stored as given.
	 */
	private Date RepeatStartTime;
	private Date RepeatEndTime;
	private Integer RepeatTimes;
	private Integer RepeatInterval;

	public Integer getDelaySecond() {
		return DelaySecond;
	}

	public void setDelaySecond(Integer delaySecond) {
		// The field name starts with an upper-case letter, so the lower-case parameter does not
		// hide it and plain assignment reaches the field.
		DelaySecond = delaySecond;
	}

	public Date getDelayTime() {
		// Returns the stored Date object itself, so a caller that changes it also changes this
		// message's value.
		return DelayTime;
	}

	public void setDelayTime(Date delayTime) {
		DelayTime = delayTime;
	}

	public Integer getDelayType() {
		return DelayType;
	}

	public void setDelayType(Integer delayType) {
		DelayType = delayType;
	}

	public Integer getGroup() {
		return Group;
	}

	public void setGroup(Integer group) {
		Group = group;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String level) {
		Level = level;
	}

	public String getMsgContent() {
		return MsgContent;
	}

	public void setMsgContent(String msgContent) {
		MsgContent = msgContent;
	}

	public String getMsgTemplate() {
		return MsgTemplate;
	}

	public void setMsgTemplate(String msgTemplate) {
		MsgTemplate = msgTemplate;
	}

	public String getMsgTitle() {
		return MsgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		MsgTitle = msgTitle;
	}

	public String getMsgType() {
		return MsgType;
	}

	public void setMsgType(String msgType) {
		MsgType = msgType;
	}

	public Integer getPriority() {
		return Priority;
	}

	public void setPriority(Integer priority) {
		Priority = priority;
	}

	public String getReceiverAccount() {
		return ReceiverAccount;
	}

	public void setReceiverAccount(String receiverAccount) {
		ReceiverAccount = receiverAccount;
	}

	public String getReciverAccountType() {
		return ReciverAccountType;
	}

	public void setReciverAccountType(String reciverAccountType) {
		ReciverAccountType = reciverAccountType;
	}

	public Date getRepeatEndTime() {
		return RepeatEndTime;
	}

	public void setRepeatEndTime(Date repeatEndTime) {
		RepeatEndTime = repeatEndTime;
	}

	public Integer getRepeatInterval() {
		return RepeatInterval;
	}

	public void setRepeatInterval(Integer repeatInterval) {
		RepeatInterval = repeatInterval;
	}

	public Date getRepeatStartTime() {
		return RepeatStartTime;
	}

	public void setRepeatStartTime(Date repeatStartTime) {
		RepeatStartTime = repeatStartTime;
	}

	public Integer getRepeatTimes() {
		return RepeatTimes;
	}

	public void setRepeatTimes(Integer repeatTimes) {
		RepeatTimes = repeatTimes;
	}

	public String getSenderAccount() {
		return SenderAccount;
	}

	public void setSenderAccount(String senderAccount) {
		SenderAccount = senderAccount;
	}

	public String getSendMode() {
		return SendMode;
	}

	public void setSendMode(String sendMode) {
		SendMode = sendMode;
	}

	public String getSendType() {
		return SendType;
	}

	public void setSendType(String sendType) {
		SendType = sendType;
	}
}
