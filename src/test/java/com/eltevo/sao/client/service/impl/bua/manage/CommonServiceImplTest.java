/*
 * Pings the manage service through a client built on RecordingHandler and checks that the recorded
 * request carries the expected trade code.
 */
package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.service.bua.manage.CommonService;

/**
 * @see CommonService
 */
public class CommonServiceImplTest extends AbstractBuaManageClientTestCase {

	private CommonService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		// The service comes from a RecordingHandler-backed client rather than the inherited
		// buaManageClient, so the request it sends can be read back.
		service = ClientFactory.getBuaManageClient(RecordingHandler.config("bua-manage")).getCommonService();
	}

	public void testManagePing() throws Exception {
		service.managePing();
		assertTrue(RecordingHandler.last().contains("<bua:TrCode>100000</bua:TrCode>"));
	}

}
