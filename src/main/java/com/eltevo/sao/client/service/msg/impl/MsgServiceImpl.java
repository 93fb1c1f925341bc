/*
 * Maps a Msg onto a request body for transaction 400001, fills in fixed defaults for optional
 * fields the caller left null, and sends the body through the message client. Delay and repeat
 * fields are copied only when present, so for null values their setters are never called. For
 * example, a Msg with only sender, receiver and content gets account type USER, message type
 * DEFAULT, send type AUTO, group 0, priority 5, level L and template DEFAULT.
 */
package com.eltevo.sao.client.service.msg.impl;

import com.eltevo.msg.sao.domains.request400001.RequestBody400001;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.MsgClient;
import com.eltevo.sao.client.domain.msg.Msg;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.msg.MsgService;

import java.util.Calendar;

public class MsgServiceImpl extends AbstractService implements MsgService {

	/**
	 * 从应用系统发送消息.
	 * 
	 * @param msg
	 *            Msg
	 * @throws com.eltevo.sao.client.ClientException
	 *             发送消息失败
	 */
	public void SendMsgFromApp(Msg msg) throws ClientException {
		RequestBody400001 requestBody = RequestBody400001.Factory.newInstance();

		// Sender and receiver accounts, content, send mode and title are passed through even when
		// null. Only the fields with an explicit null check get defaults.
		requestBody.setSenderAccount(msg.getSenderAccount());
		requestBody.setReceiverAccount(msg.getReceiverAccount());
		if (msg.getReciverAccountType() == null) {
			requestBody.setReciverAccountType("USER");
		} else {
			requestBody.setReciverAccountType(msg.getReciverAccountType());
		}

		if (msg.getMsgType() == null) {
			requestBody.setMsgType("DEFAULT");
		} else {
			requestBody.setMsgType(msg.getMsgType());
		}

		if (msg.getSendType() == null) {
			requestBody.setSendType("AUTO");
		} else {
			requestBody.setSendType(msg.getSendType());
		}

		if (msg.getGroup() == null) {
			requestBody.setGroup(0);
		} else {
			requestBody.setGroup(msg.getGroup());
		}

		if (msg.getPriority() == null) {
			requestBody.setPriority(5);
		} else {
			requestBody.setPriority(msg.getPriority());
		}
		if (msg.getLevel() == null) {
			requestBody.setLevel("L");
		} else {
			requestBody.setLevel(msg.getLevel());
		}

		requestBody.setMsgContent(msg.getMsgContent());

		if (msg.getMsgTemplate() == null) {
			requestBody.setMsgTemplate("DEFAULT");
		} else {
			requestBody.setMsgTemplate(msg.getMsgTemplate());
		}

		requestBody.setSendMode(msg.getSendMode());

		requestBody.setMsgTitle(msg.getMsgTitle());

		if (msg.getDelayType() != null) {
			requestBody.setDelayType(msg.getDelayType());
		}

		if (msg.getDelaySecond() != null) {
			requestBody.setDelaySecond(msg.getDelaySecond());
		}

		// Each date is copied into a new Calendar from Calendar.getInstance, which uses the
		// default time zone and locale, so the instant itself is kept.
		if (msg.getDelayTime() != null) {
			Calendar delayTime = Calendar.getInstance();
			delayTime.setTime(msg.getDelayTime());
			requestBody.setDelayTime(delayTime);
		}

		if (msg.getRepeatStartTime() != null) {
			Calendar repeatStartTime = Calendar.getInstance();
			repeatStartTime.setTime(msg.getRepeatStartTime());
			requestBody.setRepeatStartTime(repeatStartTime);
		}

		if (msg.getRepeatEndTime() != null) {
			Calendar repeatEndTime = Calendar.getInstance();
			repeatEndTime.setTime(msg.getRepeatEndTime());
			requestBody.setRepeatEndTime(repeatEndTime);
		}

		if (msg.getRepeatTimes() != null) {
			requestBody.setRepeatTimes(msg.getRepeatTimes());
		}
		if (msg.getRepeatInterval() != null) {
			requestBody.setRepeatInterval(msg.getRepeatInterval());
		}

		((MsgClient) getClient()).process("400001", requestBody);
	}
}
