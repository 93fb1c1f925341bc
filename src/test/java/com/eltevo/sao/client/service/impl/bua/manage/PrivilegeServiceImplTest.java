/*
 * Drives the manage client's privilege changes, from adding and moving to locking and editing
 * attribute lists, using blank Privilege objects and placeholder codes. Nothing is asserted, so
 * each test only checks that its call completes without an exception. Any server-side rule that
 * rejects blank objects or unknown codes by throwing would fail these tests.
 */
package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.service.bua.manage.PrivilegeService;

/**
 * @see PrivilegeService
 */
public class PrivilegeServiceImplTest extends AbstractBuaManageClientTestCase {

	private PrivilegeService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = buaManageClient.getPrivilegeService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testAddPrivilegePrivilegeString() throws ClientException {
		service.addPrivilege(new Privilege(), "test");
	}

	public void testAddPrivilegePrivilegeArrayString() throws ClientException {
		// Both slots are filled, so the batch form receives two blank privileges rather than null
		// entries.
		Privilege[] ps = new Privilege[2];
		ps[0] = new Privilege();
		ps[1] = new Privilege();

		service.addPrivilege(ps, "test");
	}

	public void testModiPrivilege() throws ClientException {
		service.modiPrivilege(new Privilege());
	}

	public void testDelPrivilege() throws ClientException {
		service.delPrivilege("test");
	}

	public void testMovePrivilege() throws ClientException {
		service.movePrivilege("test", "test");
	}

	public void testLockPrivilege() throws ClientException {
		service.lockPrivilege("test");
	}

	public void testUnlockPrivilege() throws ClientException {
		service.unlockPrivilege("test");
	}

	public void testAppendPrivilegeAttrPrivileges() throws ClientException {
		// The list holds two empty strings rather than nulls, so the call gets entries that have
		// no content.
		String[] s = new String[2];
		s[0] = new String();
		s[1] = new String();

		service.appendPrivilegeAttrPrivileges("test", s);
	}

	public void testRomovePrivilegeAttrPrivileges() throws ClientException {
		String[] s = new String[2];
		s[0] = new String();
		s[1] = new String();

		service.romovePrivilegeAttrPrivileges("test", s);
	}

	public void testSetGroupAttrPrivileges() throws ClientException {
		String[] s = new String[2];
		s[0] = new String();
		s[1] = new String();

		// Uses the same two-empty-string list as the append and remove tests, so all three list
		// operations are checked against identical input.
		service.setGroupAttrPrivileges("test", s);
	}
}
