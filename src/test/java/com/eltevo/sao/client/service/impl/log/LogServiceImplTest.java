/*
 * Checks that writeLog sends a 300001 request carrying the log's operator UID by inspecting the
 * last request recorded by the handler configured for the log client.
 */
package com.eltevo.sao.client.service.impl.log;

import com.eltevo.sao.client.AbstractLogClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.DomainHelper;
import com.eltevo.sao.client.domain.log.Log;
import com.eltevo.sao.client.service.log.LogService;

public class LogServiceImplTest extends AbstractLogClientTestCase {
    private LogService service = null;

    protected void setUp() throws Exception {
        super.setUp();
        service = ClientFactory.getLogClient(RecordingHandler.config("log")).getLogService();
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        service = null;
    }

    public void testWriteLog() throws ClientException {
        Log log = DomainHelper.getLog();
        service.writeLog(log);
        // Both checks read the same recorded request. The expected operator UID depends on the Log
        // built by DomainHelper.
        assertTrue(RecordingHandler.last().contains("<bua:TrCode>300001</bua:TrCode>"));
        assertTrue(RecordingHandler.last().contains("OperatorUID>logtest122</"));
    }

}
