/*
 * Calls the manage client's org changes (add, modify, delete and move) with empty or placeholder
 * arguments. Nothing is asserted, so each test only checks that its call does not throw.
 */
package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.service.bua.manage.OrgService;

/**
 * @see OrgService
 */
public class OrgServiceImplTest extends AbstractBuaManageClientTestCase {

	private OrgService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = buaManageClient.getOrgService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testAddOrg() throws ClientException {
        // A blank Org and an empty second argument must be accepted without an exception.
        service.addOrg(new Org(), "");
	}

	public void testModiOrg() throws ClientException {
        service.modiOrg(new Org());
	}

	public void testDelOrg() throws ClientException {
		service.delOrg("test");
	}

	public void testMoveOrg() throws ClientException {
        service.moveOrg("test", "test");
	}
}
