/*
 * Checks that the dictionary service from the inherited access client returns a non-null
 * DicResourceData when queried by types.
 */
package com.eltevo.sao.client.service.impl.bua.access;

import com.eltevo.sao.client.AbstractBuaAccessClientTestCase;
import com.eltevo.sao.client.domain.bua.DicResourceData;
import com.eltevo.sao.client.service.bua.access.DicService;

public class DicServiceImplTest extends AbstractBuaAccessClientTestCase {
    private DicService dicService = null;

	protected void setUp() throws Exception {
		super.setUp();
		dicService = buaAccessClient.getDicService();
	}


	public void testQueryDicByTypes() throws Exception {
		// Null stands in for the whole type list, so the query must still return an object when no
		// types are given.
		String[] dicTypes = null;

		DicResourceData dicResourceData = dicService.queryDicByTypes(dicTypes);
		assertNotNull(dicResourceData);
	}

	public void testQueryDicTreeByTypes() throws Exception {
	}
}
