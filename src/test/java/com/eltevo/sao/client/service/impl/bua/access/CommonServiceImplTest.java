/*
 * Calls the access client's ping, sign-off and sign-on once each; nothing is asserted, so each
 * test passes unless its call throws.
 */
package com.eltevo.sao.client.service.impl.bua.access;

import com.eltevo.sao.client.AbstractBuaAccessClientTestCase;
import com.eltevo.sao.client.service.bua.access.CommonService;

public class CommonServiceImplTest extends AbstractBuaAccessClientTestCase {
    private CommonService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = buaAccessClient.getCommonService();
	}

	public void testAccessPing() throws Exception{
		service.accessPing();
	}

	public void testSignOff() throws Exception{
		service.signOff();
	}

	public void testSignOn() throws Exception{
		service.signOn();
	}


}
