/*
 * Maintains the organization tree by copying fields from an Org, or plain codes, into a request
 * body and sending it with codes 100001 to 100004 through the BuaManageClient. Adding takes the
 * parent code as a separate argument, while modifying sends no parent, so relocating an
 * organization goes through moveOrg.
 */
package com.eltevo.sao.client.service.bua.manage.impl;

import com.eltevo.bua.sao.domains.request100001.RequestBody100001;
import com.eltevo.bua.sao.domains.request100002.RequestBody100002;
import com.eltevo.bua.sao.domains.request100003.RequestBody100003;
import com.eltevo.bua.sao.domains.request100004.RequestBody100004;
import com.eltevo.sao.client.BuaManageClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.manage.OrgService;

import java.math.BigInteger;

public class OrgServiceImpl extends AbstractService implements OrgService {

	public void addOrg(Org org, String parentOrgCode) throws ClientException {
		RequestBody100001 requestBody = RequestBody100001.Factory
				.newInstance();
		requestBody.setOrgCode(org.getOrgCode());
		requestBody.setOrgName(org.getOrgName());
		requestBody.setOrgType(org.getOrgType());
		// The sequence is set only when present; otherwise the field stays unset rather than
		// receiving null. Its longValue is wrapped in a BigInteger, so a sequence of 7 is sent as
		// BigInteger 7.
		if (org.getOrgSequence() != null) {
			requestBody.setOrgSequence(BigInteger.valueOf(org
					.getOrgSequence().longValue()));
		}
		requestBody.setParentOrgCode(parentOrgCode);

		((BuaManageClient) getClient()).process("100001", requestBody);

	}

	public void modiOrg(Org org) throws ClientException {
		RequestBody100002 requestBody = RequestBody100002.Factory
				.newInstance();
		// Carries the same fields as addOrg minus the parent code, with org.getOrgCode() naming
		// the organization the request applies to.
		requestBody.setOrgCode(org.getOrgCode());
		requestBody.setOrgName(org.getOrgName());
		if (org.getOrgSequence() != null) {
			requestBody.setOrgSequence(BigInteger.valueOf(org
					.getOrgSequence().longValue()));
		}
		requestBody.setOrgType(org.getOrgType());

		((BuaManageClient) getClient()).process("100002", requestBody);

	}

	public void delOrg(String orgCode) throws ClientException {
		RequestBody100003 requestBody = RequestBody100003.Factory
				.newInstance();
		requestBody.setOrgCode(orgCode);

		((BuaManageClient) getClient()).process("100003", requestBody);

	}

	public void moveOrg(String sourceOrgCode, String targetOrgCode) throws ClientException {
		RequestBody100004 requestBody = RequestBody100004.Factory
				.newInstance();
		requestBody.setSourceOrgCode(sourceOrgCode);
		requestBody.setTargetOrgCode(targetOrgCode);

		((BuaManageClient) getClient()).process("100004", requestBody);

	}
}
