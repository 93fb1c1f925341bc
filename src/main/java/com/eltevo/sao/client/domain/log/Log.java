/*
 * Serializable bean for one log entry, the argument of the log service's writeLog call. It holds
 * who acted, on which organization, what happened and when, any exception as text, ten free
 * extension strings and the request and response data. It holds values only: no field is checked,
 * required or defaulted here, so each field stays null until it is set.
 */
package com.eltevo.sao.client.domain.log;

import java.io.Serializable;
import java.util.Date;

/**
 * <code>Log</code> .<p>
 */
public class Log implements Serializable {

	/**
	 * operatorUID and operatorName are separate strings, and nothing keeps them consistent with
	 * each other.
	 */
	private String operatorUID;

	private String type;

	private String level;

	private String operation;

	/**
	 * Both times are java.util.Date objects stored and returned by reference, so changing a Date
	 * after passing it in changes this entry too. Nothing checks that endTime is not before
	 * beginTime.
	 */
	private Date beginTime;

	private Date endTime;

	private String operatorName;

	private String orgCode;

	private String orgName;

	private String message;

	private String url;

	private String ip;

	/**
	 * The exception is carried as four strings: code, message, class name and the stack below. A
	 * caller must render a Throwable into text itself, and nothing ties these fields together or
	 * requires them as a set.
	 */
	private String exCode;

	private String exMessage;

	private String exClassName;

	/**
	 * extendFiled1 to extendFiled10 are ten independent strings, and this class gives them no
	 * meaning; each keeps whatever the caller sets.
	 */
	private String extendFiled1;

	private String extendFiled2;

	private String extendFiled3;

	private String extendFiled4;

	private String extendFiled5;

	private String extendFiled6;

	private String extendFiled7;

	private String extendFiled8;

	private String extendFiled9;

	private String extendFiled10;

	private String exStack;

	/**
	 * The request and response bodies are whole strings stored as given, however long; this class
	 * neither trims nor truncates them.
	 */
	private String requestData;

	private String responseData;

	/**
	 * A further free string beside the ten numbered extension fields.
	 */
	private String extendData;

	/**
	 * Each getter returns the field as stored, and each setter replaces it, null included, with no
	 * side effects. Every pair below follows this pattern one for one.
	 */
	public String getOperatorUID() {
		return operatorUID;
	}

	public void setOperatorUID(String operatorUID) {
		this.operatorUID = operatorUID;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getExCode() {
		return exCode;
	}

	public void setExCode(String exCode) {
		this.exCode = exCode;
	}

	public String getExMessage() {
		return exMessage;
	}

	public void setExMessage(String exMessage) {
		this.exMessage = exMessage;
	}

	public String getExClassName() {
		return exClassName;
	}

	public void setExClassName(String exClassName) {
		this.exClassName = exClassName;
	}

	public String getExtendFiled1() {
		return extendFiled1;
	}

	public void setExtendFiled1(String extendFiled1) {
		this.extendFiled1 = extendFiled1;
	}

	public String getExtendFiled2() {
		return extendFiled2;
	}

	public void setExtendFiled2(String extendFiled2) {
		this.extendFiled2 = extendFiled2;
	}

	public String getExtendFiled3() {
		return extendFiled3;
	}

	public void setExtendFiled3(String extendFiled3) {
		this.extendFiled3 = extendFiled3;
	}

	public String getExtendFiled4() {
		return extendFiled4;
	}

	public void setExtendFiled4(String extendFiled4) {
		this.extendFiled4 = extendFiled4;
	}

	public String getExtendFiled5() {
		return extendFiled5;
	}

	public void setExtendFiled5(String extendFiled5) {
		this.extendFiled5 = extendFiled5;
	}

	public String getExtendFiled6() {
		return extendFiled6;
	}

	public void setExtendFiled6(String extendFiled6) {
		this.extendFiled6 = extendFiled6;
	}

	public String getExtendFiled7() {
		return extendFiled7;
	}

	public void setExtendFiled7(String extendFiled7) {
		this.extendFiled7 = extendFiled7;
	}

	public String getExtendFiled8() {
		return extendFiled8;
	}

	public void setExtendFiled8(String extendFiled8) {
		this.extendFiled8 = extendFiled8;
	}

	public String getExtendFiled9() {
		return extendFiled9;
	}

	public void setExtendFiled9(String extendFiled9) {
		this.extendFiled9 = extendFiled9;
	}

	public String getExtendFiled10() {
		return extendFiled10;
	}

	public void setExtendFiled10(String extendFiled10) {
		this.extendFiled10 = extendFiled10;
	}

	public String getExStack() {
		return exStack;
	}

	public void setExStack(String exStack) {
		this.exStack = exStack;
	}

	public String getRequestData() {
		return requestData;
	}

	public void setRequestData(String requestData) {
		this.requestData = requestData;
	}

	public String getResponseData() {
		return responseData;
	}

	public void setResponseData(String responseData) {
		this.responseData = responseData;
	}

	public String getExtendData() {
		return extendData;
	}

	public void setExtendData(String extendData) {
		this.extendData = extendData;
	}

}
