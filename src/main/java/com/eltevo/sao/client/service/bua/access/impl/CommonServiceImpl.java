/*
 * Sends three body-less control requests, under codes 000000, 000001 and 000002, through the
 * shared BuaAccessClient and ignores the replies.
 */
package com.eltevo.sao.client.service.bua.access.impl;

import com.eltevo.bua.sao.domains.request000000.RequestBody000000;
import com.eltevo.bua.sao.domains.request000001.RequestBody000001;
import com.eltevo.bua.sao.domains.request000002.RequestBody000002;
import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.access.CommonService;

public class CommonServiceImpl extends AbstractService implements
		CommonService {
	/**
	 * The reply is discarded, so a failure reaches the caller only as a ClientException from
	 * process.
	 */
	public void accessPing() throws ClientException {
		((BuaAccessClient) getClient())
				.process("000000", RequestBody000000.Factory.newInstance());
	}

	/**
	 * Sends code 000001 with a new, empty request body and keeps no local state.
	 */
	public void signOn() throws ClientException {
		((BuaAccessClient) getClient())
				.process("000001", RequestBody000001.Factory.newInstance());
	}

	/**
	 * 用户访问系统退出认证系统。
	 */
	public void signOff() throws ClientException {
		((BuaAccessClient) getClient())
			.process("000002", RequestBody000002.Factory.newInstance());

	}

}
