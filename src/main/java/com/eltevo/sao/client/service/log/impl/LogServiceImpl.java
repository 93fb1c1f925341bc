/*
 * Converts a Log domain object into a request body for transaction code 300001 and hands it to the
 * log client for sending. Each field is copied across one to one, and the two Date times are
 * wrapped in Calendar objects because the request body takes Calendar values. Nothing is returned
 * and no exception is caught here, so whatever process throws reaches the caller.
 */
package com.eltevo.sao.client.service.log.impl;

import com.eltevo.bua.sao.domains.request300001.RequestBody300001;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.LogClient;
import com.eltevo.sao.client.domain.log.Log;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.log.LogService;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class LogServiceImpl extends AbstractService implements LogService {

    /**
     * 写日志.
     *
     * @param log Log
     * @throws com.eltevo.sao.client.ClientException
     *          写日志失败
     */
    public void writeLog(Log log) throws ClientException {
        // A fresh body is built on every call, so no request state is shared between calls.
        RequestBody300001 requestBody = RequestBody300001.Factory.newInstance();

        requestBody.setOperatorUID(log.getOperatorUID());
        requestBody.setType(log.getType());
        requestBody.setLevel(log.getLevel());
        requestBody.setOperation(log.getOperation());

        // Begin and end times must both be non-null, because Calendar.setTime reads its argument
        // and throws NullPointerException on null before anything is sent. setTime copies the
        // instant, so later changes to the Log's Date objects do not alter these calendars.
        Calendar cBeginTime = GregorianCalendar.getInstance();
        Calendar cEndTime = GregorianCalendar.getInstance();
        cBeginTime.setTime(log.getBeginTime());
        cEndTime.setTime(log.getEndTime());
        requestBody.setBeginTime(cBeginTime);
        requestBody.setEndTime(cEndTime);
        requestBody.setOperatorName(log.getOperatorName());
        requestBody.setOrgCode(log.getOrgCode());
        requestBody.setOrgName(log.getOrgName());
        requestBody.setMessage(log.getMessage());
        requestBody.setUrl(log.getUrl());
        requestBody.setIP(log.getIp());
        requestBody.setExCode(log.getExCode());
        requestBody.setExMessage(log.getExMessage());
        requestBody.setExClassName(log.getExClassName());
        requestBody.setExtendFiled1(log.getExtendFiled1());
        requestBody.setExtendFiled2(log.getExtendFiled2());
        requestBody.setExtendFiled3(log.getExtendFiled3());
        requestBody.setExtendFiled4(log.getExtendFiled4());
        requestBody.setExtendFiled5(log.getExtendFiled5());
        requestBody.setExtendFiled6(log.getExtendFiled6());
        requestBody.setExtendFiled7(log.getExtendFiled7());
        requestBody.setExtendFiled8(log.getExtendFiled8());
        requestBody.setExtendFiled9(log.getExtendFiled9());
        requestBody.setExtendFiled10(log.getExtendFiled10());
        requestBody.setExStack(log.getExStack());
        requestBody.setRequestData(log.getRequestData());
        requestBody.setResponseData(log.getResponseData());
        requestBody.setExtendData(log.getExtendData());

        ((LogClient) getClient()).process("300001", requestBody);
    }
}
