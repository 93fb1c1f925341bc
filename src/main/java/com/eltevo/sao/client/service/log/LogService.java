package com.eltevo.sao.client.service.log;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.log.Log;
import com.eltevo.sao.client.service.Service;

/**
 * Client-side service for writing log records.
 */
public interface LogService extends Service {

    /**
     * 写日志.
     *
     * @param log Log
     * @throws ClientException 写日志失败
     */
    void writeLog(Log log) throws ClientException;

}
