/*
 * Drives the access client through RecordingHandler and RecordingListener, and all five clients
 * for handler failures, then checks what reached the handler and the listener events in order. The
 * records are static, so setUp and each RecordingHandler.config call reset them. Without that
 * reset, a test would count another test's requests.
 */
package com.eltevo.sao.client;

import com.eltevo.sao.client.domain.msg.Msg;
import com.eltevo.sao.client.service.bua.access.CommonService;
import com.eltevo.sao.client.service.bua.access.UserService;

import java.util.Arrays;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The rules the jobs rest on: the config checks, the response code, handler failures, the
 * listeners, the access cache and the per-request head override.
 */
public class ClientRulesTest extends TestCase {

	/**
	 * The head carries RspCode 5002 and ErrMsg denied, which the client must raise as
	 * ClientBizException.
	 */
	private static final String ERROR_RESPONSE = "<bua:Response xmlns:bua=\"http://bua.eltevo.com\"><bua:Head>"
			+ "<bua:RspCode>5002</bua:RspCode><bua:ErrMsg>denied</bua:ErrMsg></bua:Head></bua:Response>";

	private BuaAccessClient client = null;

	protected void setUp() throws Exception {
		client = ClientFactory.getBuaAccessClient(RecordingHandler.config("bua-access"));
	}

	public void testConfigRejectsMissingKeysAndUnknownHandler() throws Exception {
		// Each row is a config key and the exact ConfigException message expected. Rows 0 to 4
		// remove the key, and the last row sets the handler to a class that does not exist.
		String[][] cases = { { Config.CLIENT_HANDLER, "The client handler must be set!" },
				{ Config.CLIENT_HANDLER_CONFIG, "The client handler config must be set!" },
				{ Config.APP_CODE, "The application code must be set!" },
				{ Config.USER_UID, "The useruid must be set!" },
				{ Config.USER_PASSWORD, "The user password must be set!" },
				{ Config.CLIENT_HANDLER, "Failed to new instance bean![no.such.Handler]" } };
		for (int i = 0; i < cases.length; i++) {
			Properties config = RecordingHandler.config("bua-access");
			if (i < cases.length - 1) {
				config.remove(cases[i][0]);
			} else {
				config.put(cases[i][0], "no.such.Handler");
			}
			try {
				new Config(config);
				fail(cases[i][1]);
			} catch (ConfigException e) {
				assertEquals(cases[i][1], e.getMessage());
			}
		}
	}

	public void testErrorResponseIsThrownNotCachedAndSkipsAfter() throws Exception {
		RecordingHandler.response = ERROR_RESPONSE;
		// Both calls reach the handler, so requests.size() is 2 and the error response was not
		// cached. The events hold only before entries, so the listeners get no after call for an
		// error response.
		for (int i = 0; i < 2; i++) {
			try {
				client.getUserService().getUserBaseInfo("denied");
				fail();
			} catch (ClientBizException e) {
				assertEquals("5002", e.getErrCode());
				assertEquals("denied", e.getErrMsg());
			}
		}
		assertEquals(2, RecordingHandler.requests.size());
		assertEquals(Arrays.asList("bean before 020001", "xml before 020001", "bean before 020001",
				"xml before 020001"), RecordingListener.events);
	}

	public void testHandlerFailureGoesToListenerFailAndIsThrown() throws Exception {
		String[] names = { "bua-access", "bua-manage", "log", "msg", "task" };
		// While the handler throws, each client's call must end in a ClientException whose cause
		// is that very failure, the same object the listener's fail saw.
		for (int i = 0; i < names.length; i++) {
			Properties config = RecordingHandler.config(names[i]);
			RecordingHandler.failure = new ClientException("down");
			try {
				if (i == 0) ClientFactory.getBuaAccessClient(config).getCommonService().accessPing();
				if (i == 1) ClientFactory.getBuaManageClient(config).getCommonService().managePing();
				if (i == 2) ClientFactory.getLogClient(config).getLogService().writeLog(DomainHelper.getLog());
				if (i == 3) ClientFactory.getMsgClient(config).getMsgService().SendMsgFromApp(new Msg());
				if (i == 4) ClientFactory.getTaskClient(config).getTaskService().cancelTask("1");
				fail(names[i]);
			} catch (ClientException e) {
				assertSame(names[i], RecordingHandler.failure, e.getCause());
				assertSame(names[i], RecordingHandler.failure, RecordingListener.failure);
			}
			// For the access ping, the fail entries take the place of the after entries, with the
			// bean listener called before the XML listener.
			if (i == 0) {
				assertEquals(Arrays.asList("bean before 000000", "xml before 000000", "bean fail 000000",
						"xml fail 000000"), RecordingListener.events);
			}
		}
	}

	public void testListenersSeeBeforeAndAfter() throws Exception {
		client.getCommonService().accessPing();
		assertEquals(Arrays.asList("bean before 000000", "xml before 000000", "bean after 000000 0000",
				"xml after 000000 0000"), RecordingListener.events);
	}

	public void testAccessCache() throws Exception {
		CommonService common = client.getCommonService();
		UserService users = client.getUserService();
		// Two equal lookups make one request, because the second comes from the cache. The six
		// later calls add six requests to reach 7, so the lookups after signOn and after signOff
		// each missed the cache.
		users.getUserBaseInfo("cached");
		users.getUserBaseInfo("cached");
		assertEquals(1, RecordingHandler.requests.size());
		common.signOn();
		users.getUserBaseInfo("cached");
		common.accessPing();
		common.accessPing();
		common.signOff();
		users.getUserBaseInfo("cached");
		assertEquals(7, RecordingHandler.requests.size());
	}

	/**
	 * Only two head fields are overridden and the others come from the config. The next ping shows
	 * the configured UserUid again, so the override lasts one request.
	 */
	public void testRequestHeadOverrideLastsOneRequest() throws Exception {
		RequestHeadConfig head = new RequestHeadConfig();
		head.setUserUid("other");
		head.setApplicationPassword("secret");
		RuntimeConfig.setRequestHeadConfig(head);
		client.getCommonService().accessPing();
		String requestXml = RecordingHandler.last();
		assertTrue(requestXml.contains("UserUid>other</"));
		assertTrue(requestXml.contains("ApplicationPassword>secret</"));
		assertTrue(requestXml.contains("ApplicationCode>BUADemo1</"));
		assertTrue(requestXml.contains("UserPassword>password</"));
		client.getCommonService().accessPing();
		assertTrue(RecordingHandler.last().contains("UserUid>JavaTestAdmin</"));
	}
}
