/*
 * Adds a role and then appends users to it through a manage client built on RecordingHandler.
 * After each call the test reads back that call's request text and checks its contents.
 */
package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.domain.bua.Role;
import com.eltevo.sao.client.service.bua.manage.RoleService;

/**
 * Role changes reach the handler with their trade code and arguments.
 */
public class RoleServiceImplTest extends AbstractBuaManageClientTestCase {

	public void testAddRoleAndAppendRoleUsers() throws Exception {
		// The client is built on RecordingHandler's bua-manage config so that
		// RecordingHandler.last() shows what was sent. Each group of checks sits right after its
		// own call, because last() is read as the most recent request.
		RoleService service = ClientFactory.getBuaManageClient(RecordingHandler.config("bua-manage"))
				.getRoleService();
		Role role = new Role();
		role.setRoleCode("auditor");
		service.addRole(role);
		assertTrue(RecordingHandler.last().contains("<bua:TrCode>120001</bua:TrCode>"));
		// The role code set on the Role object must appear as the RoleCode field of the request.
		assertTrue(RecordingHandler.last().contains("RoleCode>auditor</"));

		service.appendRoleUsers("auditor", new String[] { "userA", "userB" });
		assertTrue(RecordingHandler.last().contains("<bua:TrCode>120004</bua:TrCode>"));
		assertTrue(RecordingHandler.last().contains("OpType>ADD</"));
		// The two uids are expected joined by a comma in one UserUids field, in array order.
		assertTrue(RecordingHandler.last().contains("UserUids>userA,userB</"));
	}
}
