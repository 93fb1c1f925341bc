/*
 * Tests the access-side user service: base, personal, office and extended user info, and user
 * searches by object code, personal info, office info and extended info. setUp takes both the user
 * service and the common service from the inherited client, so one test can sign off between
 * lookups. Most searches must return exactly two users. One test builds its own client on
 * RecordingHandler so it can check the request text that was sent.
 */
package com.eltevo.sao.client.service.impl.bua.access;

import com.eltevo.sao.client.AbstractBuaAccessClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.service.bua.access.CommonService;
import com.eltevo.sao.client.service.bua.access.UserService;

public class UserServiceImplTest extends AbstractBuaAccessClientTestCase {
    private UserService service = null;
    private CommonService commonService = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = buaAccessClient.getUserService();
		commonService = buaAccessClient.getCommonService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testGetUserBaseInfo() throws ClientException {
		User user = service.getUserBaseInfo("JavaTestAdmin");
		assertNotNull(user);

		// The same uid is looked up a second time, and that result must also be non-null.
		User userFromCache = service.getUserBaseInfo("JavaTestAdmin");
		assertNotNull(userFromCache);

		// Signing off before the third lookup checks that a user is still returned after signOff
		// has run.
		commonService.signOff();

		User userFromRemote = service.getUserBaseInfo("JavaTestAdmin");
		assertNotNull(userFromRemote);
	}

	public void testGetUserPersonalInfo() throws ClientException {
		UserPersonal user = service.getUserPersonalInfo("123");
		assertNotNull(user);
	}

	public void testGetUserOfficeInfo() throws ClientException {
		// A null second argument must still give a non-null office record.
		UserOffice user = service.getUserOfficeInfo("123",null);
		assertNotNull(user);
	}

	public void testGetUserInfoString() throws ClientException {
		User user = service.getUserInfo("123");
		assertNotNull(user);
	}

	public void testGetUserInfoStringString() throws ClientException {
		User user = service.getUserInfo("abc","123");
		assertNotNull(user);
	}

	public void testGetUserExInfo() throws ClientException {
		UserEx[] users = service.getUserExInfo("123");
		assertTrue(users.length == 2);
	}

	public void testQueryUsersByObjectCode() throws ClientException {
        // Has no assertion, so it only checks that the two-argument form completes without
        // throwing.
        service.queryUsersByObjectCode("ORG", "4Java");
	}

	public void testQueryUsersByObjectCodeStringStringStringString()throws ClientException {
		User[] users = service.queryUsersByObjectCode("edf","edf","abc","abc");
		assertTrue(users.length == 2);
	}


	public void testQueryUsersByObjectCodeStringStringStringStringIntInt() throws ClientException {
		User[] users = service.queryUsersByObjectCode("edf","edf","abc","abc",10,0);
		// Only a non-empty result is required here, unlike the exact count of two for the
		// four-argument form.
		assertTrue(users.length > 0);
	}

	public void testQueryUsersByObjectCode_ForParam8() throws ClientException {
        // Passes null filters, two flags, a page size of 100 and page 1, and only checks that the
        // call does not throw.
        service.queryUsersByObjectCode("ORG", "4Java",null,null,false,true,100, 1);
	}

	public void testQueryUsersByPersonalInfo() throws Exception {
		User user = new User();

		user.setUserEmail("test");

		user.setUserSex("male");

		user.setUserEmailPublic(Boolean.FALSE);

		// Uses a client built on RecordingHandler's bua-access config instead of the inherited
		// one, so the request it sent can be read back through RecordingHandler.last().
		User[] users = ClientFactory.getBuaAccessClient(RecordingHandler.config("bua-access")).getUserService()
				.queryUsersByPersonalInfo(user,10,0);
		assertTrue(users.length == 2);
		// Sent as the reads take it: 0 is public, so FALSE goes as 1.
		assertTrue(RecordingHandler.last().contains("UserEmailPublic>1</"));
	}

	public void testQueryUsersByOfficeInfo() throws ClientException {
	    UserOffice office = new UserOffice();
	    User[] users = service.queryUsersByOfficeInfo(office,10,0);
        assertTrue(users.length == 2);
	}

	public void testQueryUsersByExInfo() throws ClientException {
	    // Both filters are null and exactly one user is expected, unlike the two that the other
	    // searches return.
	    User[] users = service.queryUsersByExInfo(null, null, 10, 0);
	    assertTrue(users.length==1);
	}
	public void testQueryUserPic() throws Exception{
	       // The picture result is discarded, so only the absence of an exception is tested.
	       service.getUserPic("sampleuser");
	}
}
