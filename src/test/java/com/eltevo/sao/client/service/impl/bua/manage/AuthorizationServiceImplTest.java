/*
 * Grants privileges to a user carrier through the manage client's authorization service. Nothing
 * is asserted, so the test passes unless grant throws.
 */
package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.enums.CarrierType;
import com.eltevo.sao.client.service.bua.manage.AuthorizationService;

/**
 * @see AuthorizationService
 */
public class AuthorizationServiceImplTest extends AbstractBuaManageClientTestCase {

	private AuthorizationService authorizationService = null;

	protected void setUp() throws Exception {
		super.setUp();
		authorizationService = buaManageClient.getAuthorizationService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testGrant() throws ClientException {
		// The codes mix a plain word, a non-ASCII value and a digit-only value, so grant must
		// carry all three without failing.
		String[] privilegeCodes = new String[]{"sogou","谷狗","22"};
		authorizationService.grant(CarrierType.USER, "4Java",privilegeCodes);
	}

}
