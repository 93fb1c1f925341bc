/*
 * Exercises the access-side authorization service taken from the inherited buaAccessClient in
 * setUp. It covers permission checks, privilege lists and trees, and org and user privilege-area
 * queries. Permission checks with placeholder users expect denial, and most list or tree queries
 * only need a non-null result. The org and user privilege-area tests pin exact fixture values, so
 * a change to the data behind the client breaks them. Two overloads are reached through a cast to
 * AuthorizationServiceImpl, so those tests throw ClassCastException if getAuthorizationService
 * returns any other type.
 */
package com.eltevo.sao.client.service.impl.bua.access;

import com.eltevo.sao.client.AbstractBuaAccessClientTestCase;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.service.bua.access.AuthorizationService;
import com.eltevo.sao.client.service.bua.access.impl.AuthorizationServiceImpl;

public class AuthorizationServiceImplTest extends
		AbstractBuaAccessClientTestCase {
    private AuthorizationService service = null;
	protected void setUp() throws Exception {
		super.setUp();
		service = buaAccessClient.getAuthorizationService();
	}

	public void testCheckPermission() throws Exception {
    // The third argument is null, and the test requires a plain false rather than an exception.
    boolean access = service.checkPermission("u", "p", null);
    assertFalse(access);
	}

	public void testCheckPermissions() throws Exception{
        // All three slots are null, so this only checks that null codes still give a non-null
        // result array; its length and values are not checked.
        String[] privilegeCodes =new String[3];
        boolean[] access = service.checkPermissions("u", privilegeCodes);
        assertNotNull(access);
	}

	public void testCheckPermissionsWithRestrict() throws Exception{
        String[] privilegeCodes =new String[3];
        boolean[] access = service.checkPermissionsWithRestrict("u", privilegeCodes,"192.168.1.1");
        assertNotNull(access);
	}

	public void testCheckPermissionWithRestrict() throws Exception{
        boolean access = service.checkPermissionWithRestrict("u", "p","code","192.168.1.1");
        assertFalse(access);
	}

	public void testQueryAllPrivilegeTree() throws Exception{
        String privilegeXml= service.queryAllPrivilegeTree("userUid", "privilegeCode", "privilegeType");
        assertNotNull(privilegeXml);
	}

	public void testQueryAppByUser()  {
	}

	public void testQueryOrgPrivAreaByUser() throws Exception{
		Org[] orgs = service.queryOrgPrivAreaByUser("u", "p");
		// Exactly two orgs are expected and the second is inspected, so the order of the returned
		// array matters.
		assertEquals(2, orgs.length);
		assertEquals("OrgCode2", orgs[1].getOrgCode());
		// The sequence is compared with equals against an Integer of 2.
		assertEquals(new Integer(2), orgs[1].getOrgSequence());
		// Each overload, with its extra flag, names and paging values, must return the same
		// fixture with OrgCode2 at index 1.
		assertEquals("OrgCode2", service.queryOrgPrivAreaByUser("u", "p", true)[1].getOrgCode());
		assertEquals("OrgCode2", ((AuthorizationServiceImpl) service)
				.queryOrgPrivAreaByUser("u", "p", false, "a", "o")[1].getOrgCode());
		assertEquals("OrgCode2", service.queryOrgPrivAreaByUser("u", "p", true, "a", "o", 10, 1)[1].getOrgCode());
	}

	public void testQueryOrgPrivAreaByUserStringString() {
	}

	public void testQuerySubPrivileges() throws Exception {
	     Privilege[] privileages = service.querySubPrivileges("useruid", "privilegeCode", "privilegeType");
	     assertNotNull(privileages);
	}

	public void testQuerySubPrivilegesWithRestrict() throws Exception {
		Privilege[] privileages = service.querySubPrivilegesWithRestrict(
				"useruid", "privilegeCode", "privilegeType", "192.168.1.1");
		assertNotNull(privileages);
	}

	public void testQuerySubPrivilegeTree() throws Exception {
       	String privilegeXml = service.querySubPrivilegeTree("user", "BUADemo1", "Privilege");
		assertNotNull(privilegeXml);
	}

	public void testQuerySubPrivilegeTreeWithRestrict() throws Exception {
		String privilegeXml = service.querySubPrivilegeTreeWithRestrict(
				"userUid", "privilegeCode", "privilegeType", "192.168.1.1");
		assertNotNull(privilegeXml);
	}


	public void testQueryUserPrivAreaByUserStringStringStringString() throws Exception {
	}

	public void testQueryUserPrivAreaByUserStringString() throws Exception {
		User[] users = service.queryUserPrivAreaByUser("u", "p");
		assertEquals(2, users.length);
		assertEquals("TestUser", users[0].getUserUid());
		assertEquals("male", users[0].getUserSex());
		// As with the org queries, every overload must put TestUser first, so result order is part
		// of what is tested.
		assertEquals("TestUser", ((AuthorizationServiceImpl) service)
				.queryUserPrivAreaByUser("u", "p", "a", "o")[0].getUserUid());
		assertEquals("TestUser", service.queryUserPrivAreaByUser("u", "p", "a", "o", 10, 1)[0].getUserUid());
	}

	public void testQueryUsersByPrivilege() {
	}

}
