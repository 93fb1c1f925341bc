/*
 * Calls real EJB and web service handlers through ClientFactory against StubServers, which setUp
 * starts on loopback and tearDown stops. Each test therefore gets fresh servers on the ports in
 * the handler configs.
 */
package com.eltevo.sao.client.protocol;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.Config;
import com.eltevo.sao.client.RecordingListener;
import com.eltevo.sao.client.domain.task.Task;
import com.eltevo.sao.client.util.UtilFile;
import com.eltevo.sao.stub.StubServers;

import java.util.ArrayList;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The EJB and web service handlers, through ClientFactory and a service call, against the
 * loopback stand-ins of stubs/.
 */
public class TransportTest extends TestCase {

	protected void setUp() throws Exception {
		StubServers.start();
	}

	protected void tearDown() throws Exception {
		StubServers.stop();
	}

	public void testEjbHandlers() throws Exception {
		// StubServers answers as MockHandler does, so testUser comes from the sample response for
		// this request.
		assertEquals("testUser", ClientFactory.getBuaAccessClient("bua-access-ejb-client-config.properties")
				.getUserService().getUserBaseInfo("x").getUserUid());
		ClientFactory.getBuaManageClient("bua-manage-ejb-client-config.properties").getCommonService().managePing();
	}

	public void testWebServiceHandler() throws Exception {
		Task task = new Task();
		task.setReceiverList(new ArrayList());
		assertEquals("1000057", ClientFactory.getTaskClient("task-ws-client-config.properties").getTaskService()
				.addTask(task));
	}

	public void testNothingListening() throws Exception {
		// With the servers stopped, the EJB call finds nothing to reach. The listener must get a
		// ClientException, and the ClientException thrown to the caller must have it as its cause.
		StubServers.stop();
		Properties config = UtilFile.loadProperties("bua-manage-ejb-client-config.properties");
		config.put(Config.LISTENERS, RecordingListener.class.getName());
		// failure is static and may still hold an earlier test's exception.
		RecordingListener.failure = null;
		try {
			ClientFactory.getBuaManageClient(config).getCommonService().managePing();
			fail();
		} catch (ClientException e) {
			assertSame(RecordingListener.failure, e.getCause());
		}
		assertTrue(RecordingListener.failure instanceof ClientException);

		// Switches the access config to the web service handler, so the same failure path is
		// checked over the second transport.
		config = UtilFile.loadProperties("bua-access-client-config.properties");
		config.put(Config.CLIENT_HANDLER, "com.eltevo.sao.client.protocol.ws.WebServiceHandler");
		config.put(Config.CLIENT_HANDLER_CONFIG, StubServers.WS_CONFIG);
		config.put(Config.LISTENERS, RecordingListener.class.getName());
		RecordingListener.failure = null;
		try {
			ClientFactory.getBuaAccessClient(config).getCommonService().accessPing();
			fail();
		} catch (ClientException e) {
			assertSame(RecordingListener.failure, e.getCause());
		}
		assertTrue(RecordingListener.failure instanceof ClientException);
	}
}
