/*
 * Tests the manage-side user service: adding, editing and deleting users, locking, password and
 * org changes, and role changes. setUp builds the manage service on RecordingHandler's bua-manage
 * config so some tests can read back the request sent. It also takes an access-side user service
 * from the inherited buaAccessClient, used to look up a user after adding it. Most tests make
 * placeholder calls with no assertions and pass unless an exception is thrown.
 */
package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.service.bua.manage.UserService;

/**
 * @see UserService
 */
public class UserServiceImplTest extends AbstractBuaManageClientTestCase {

	private UserService manageService = null;
    /**
     * The access UserService is written with its full package because the import of the manage
     * UserService already takes the short name.
     */
    private com.eltevo.sao.client.service.bua.access.UserService accessService = null;
	
	protected void setUp() throws Exception {
		super.setUp();
        manageService = ClientFactory.getBuaManageClient(RecordingHandler.config("bua-manage")).getUserService();
        accessService = buaAccessClient.getUserService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testAddUser() throws ClientException {
		User user = new User();
		user.setOrgCode("JavaTest");
		user.setUserUid("saotest");
		user.setUserName("saotest");
		user.setUserFullName("saotest");
		user.setUserEmail("saotest@test.com");
		user.setUserSex("male");
        user.setUserSequence(new Integer(0));
        // Only checks that addUser with this user and a password argument does not throw; the
        // request is not inspected.
        manageService.addUser(user, "123456");
        
	}

	public void testModiUser() throws ClientException {
        // A blank User must be accepted for modification without an exception.
        manageService.modiUser(new User());
	}

	public void testDelUser() throws ClientException {
		manageService.delUser("test");
	}

	public void testLockUser() throws ClientException {
		manageService.lockUser("test");
	}

	public void testUnlockUser() throws ClientException {
		manageService.unlockUser("test");
	}

	public void testSetMasterOrg() throws ClientException {
        manageService.setMasterOrg("test", "test");
	}

	public void testResetUserPassword() throws ClientException {
        manageService.resetUserPassword("test", "test");
	}

	public void testModiUserPassword() throws ClientException {
        manageService.modiUserPassword("test", "test", "test");
	}

	public void testAppendUserRoles()throws ClientException{
		String userUid="test";
		String[] roleCodes=new  String[2];
		// Both role codes are null entries, so the call is only checked for not throwing on null
		// codes.
		manageService.appendUserRoles(userUid, roleCodes);
    }

	public void testRemoveUserRoles() throws ClientException {
		// The request must mark a delete with role code auditor; the first and third arguments are
		// not checked in the request text.
		manageService.removeUserRoles("test", "auditor", "test");
		assertTrue(RecordingHandler.last().contains("<bua:TrCode>110009</bua:TrCode>"));
		assertTrue(RecordingHandler.last().contains("OpType>DEL</"));
		assertTrue(RecordingHandler.last().contains("RoleCodes>auditor</"));
	}
	/**
	 * Fills the user with personal, office and one extended record, so a single addUserAll call
	 * carries all three parts together with the base fields.
	 */
	public void testAddUserAll()throws ClientException {
		   User user = new User();
		   user.setUserUid("testUser");
		   user.setOrgCode("donetUser");
		   user.setUserName("testName");
		   user.setPassword("123456");
		   user.setUserFullName("testFullName");
		   user.setUserEmail("testUser@163.com");
		   user.setUserEmailPublic(new Boolean(true));
		   user.setUserType("manage");
		   user.setUserSex("Man");
		   user.setUserLocked(new Boolean(false));
		   user.setUserSequence(new Integer(2));

		   UserPersonal personal = new UserPersonal();
		   personal.setUserCardType("cardType");
		   personal.setUserCard("userCard");
		   personal.setUserNick("userNick");
		   personal.setUserMobilePhone("12345678");
		   personal.setUserHomeAddress("homeAddress");
		   personal.setUserHomePhone("12345678");
		   personal.setUserHomePost("1111");
		   personal.setUserSecurityLevel("1");
		   personal.setUserDesc("userDesc");
		   user.setPersonal(personal);

		   UserOffice office = new UserOffice();
		   office.setUserDutyLevel("1");
		   office.setUserDuty("userDuty");
		   office.setUserOfficeEmail("office@163.com");
		   office.setUserOfficePhone("12345678");
		   office.setUserFax("2222");
		   office.setUserExtPhone("3333");
		   office.setUserOfficeRoom("4444");
		   office.setUserDesc("userDesc");
		   user.setOffice(office);

		   UserEx[] userex = new UserEx[1];
		   userex[0] = new UserEx();
		   userex[0].setExCode("code");
		   userex[0].setExValue("value");
		   user.setUserExs(userex);
		manageService.addUserAll(user);
		// setUserEmailPublic(true) is expected to go out as 0, the mirror of the access-side
		// search, which sends FALSE as 1.
		assertTrue(RecordingHandler.last().contains("UserEmailPublic>0</"));
		// The added user is then fetched through the access client, so this test also depends on
		// that lookup returning a user whose uid is testUser.
		User getUser = this.accessService.getUserBaseInfo("testUser");
		assertEquals("testUser", getUser.getUserUid());
	
		}
}
