/*
 * Builds a new Log domain object filled with fixed sample values on each call, covering operator,
 * organisation, exception and extension fields.
 */
package com.eltevo.sao.client;

import com.eltevo.sao.client.domain.log.Log;

import java.util.Date;

public class DomainHelper {

	public static final Log getLog() {
		// Each call makes a fresh instance, so callers may change it without affecting others.
		Log log = new Log();

		log.setOperatorUID("logtest122");
		log.setType("Console");
		log.setLevel("Debug");

		// 操作
		log.setOperation("writeLog");
		// Begin and end times come from two separate new Date() calls, so they can differ by a few
		// milliseconds.
		log.setBeginTime(new Date());
		log.setEndTime(new Date());

		log.setOperatorName("日志测试员");
		log.setOrgCode("testorg");
		log.setOrgName("测试组织机构");

		log.setUrl("www.logtest.com");
		log.setIp("192.168.6.169");
		log.setExCode("LogException: write log error!");
		log.setExMessage("日志异常：插入日志异常");
		log.setExClassName("LogException");
		log.setExtendFiled1("ExtendFiled1");
		log.setExtendFiled2("ExtendFiled2");
		log.setExtendFiled3("ExtendFiled3");
		log.setExtendFiled4("ExtendFiled4");
		log.setExtendFiled5("ExtendFiled5");
		log.setExtendFiled6("ExtendFiled6");
		log.setExtendFiled7("ExtendFiled7");
		log.setExtendFiled8("ExtendFiled8");
		log.setExtendFiled9("ExtendFiled9");
		log.setExtendFiled10("ExtendFiled10");
		log.setExStack("afaf");
		log.setRequestData("aaaaaaaaaaaaaaaaa");
		log.setResponseData("bbbbbbb");
		log.setExtendData("cccccccccc");

		return log;
	}

}
