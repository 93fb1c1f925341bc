/*
 * Asks the role service from the inherited access client for application roles and for one user's
 * roles, requiring only non-null arrays, so empty arrays also pass.
 */
package com.eltevo.sao.client.service.impl.bua.access;

import com.eltevo.sao.client.AbstractBuaAccessClientTestCase;
import com.eltevo.sao.client.domain.bua.Role;
import com.eltevo.sao.client.service.bua.access.RoleService;

public class RoleServiceImplTest extends AbstractBuaAccessClientTestCase {
    private RoleService roleService = null;

	protected void setUp() throws Exception {
		super.setUp();
		roleService =buaAccessClient.getRoleService();
	}


	public void testQueryAppRoles()throws Exception {
		Role[] roles = roleService.queryAppRoles();
    assertNotNull(roles);
	}

	public void testQueryUserRoles() throws Exception {
		Role[] roles = roleService.queryUserRoles("userUid");
    assertNotNull(roles);
	}
}
