package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.service.bua.manage.CommonService;

/**
 * @see CommonService
 */
public class CommonServiceImplTest extends AbstractBuaManageClientTestCase {

	/**
	 * Ping over the manage client; no assertion, so success means no exception.
	 */
	private CommonService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = buaManageClient.getCommonService();
	}

	public void testManagePing() throws Exception {
		service.managePing();
	}

}
