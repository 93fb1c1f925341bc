/*
 * Sends an empty request body under code 100000 through the BuaManageClient; managePing returns
 * normally when process does and otherwise passes on its ClientException.
 */
package com.eltevo.sao.client.service.bua.manage.impl;

import com.eltevo.bua.sao.domains.request100000.RequestBody100000;
import com.eltevo.sao.client.BuaManageClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.manage.CommonService;

public class CommonServiceImpl extends AbstractService implements CommonService {

	public void managePing() throws ClientException {
		((BuaManageClient) getClient()).process("100000", RequestBody100000.Factory
				.newInstance());

	}
}
