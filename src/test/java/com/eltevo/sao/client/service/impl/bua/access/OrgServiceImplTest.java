/*
 * Runs the access-side org service against fixed data: lookups by code, unit and user, org trees
 * and unit codes. Array-returning queries must yield exactly two entries, while single objects,
 * trees and codes only need to be non-null. The data behind the inherited client therefore decides
 * whether these tests pass.
 */
package com.eltevo.sao.client.service.impl.bua.access;

import com.eltevo.sao.client.AbstractBuaAccessClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.OrgEx;
import com.eltevo.sao.client.service.bua.access.OrgService;

public class OrgServiceImplTest extends AbstractBuaAccessClientTestCase {
    private OrgService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = buaAccessClient.getOrgService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testGetOrgBaseInfo() throws ClientException {
		Org org = service.getOrgBaseInfo("test", "test");
		assertNotNull(org);
	}

	public void testQueryUnits() throws ClientException {
		Org[] orgs = service.queryUnits("unit");
		// Index 1 must carry OrgCode2, so the result must keep its order, not just its size.
		assertEquals(2, orgs.length);
		assertEquals("OrgCode2", orgs[1].getOrgCode());
	}

	public void testGetOrgExInfo() throws ClientException {
		OrgEx[] orgExs = service.getOrgExInfo("test");
		// The length is checked through assertTrue, so a failure reports no actual count.
		assertTrue(orgExs.length == 2);
	}

	public void testQuerySubOrgs() throws ClientException {
		Org[] orgs = service.querySubOrgs("test");
		assertTrue(orgs.length == 2);

	}

	public void testQueryOrgsByUser() throws ClientException {
		Org[] orgs = service.queryOrgsByUser("test");
		assertTrue(orgs.length == 2);
	}

	public void testQueryOrgTree() throws ClientException {
		String orgTree = service.queryOrgTree("test");
		assertNotNull(orgTree);
	}

	public void testQueryAllOrgTree() throws ClientException {
		String orgTree = service.queryAllOrgTree("test");
		assertNotNull(orgTree);
	}

	public void testGetUnitCode() throws ClientException {
		String code = service.getUnitCode("test", "test");
		assertNotNull(code);
	}

}
