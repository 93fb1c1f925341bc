/*
 * Fetches roles through two numbered messages of the access service: 040001 lists the
 * application's roles without parameters, and 040002 lists the roles of one user by uid. Both send
 * a request body through the BuaAccessClient from getClient() and copy each returned role's code
 * and name into a Role array sized from the reply, so an empty reply gives a zero-length array.
 */
package com.eltevo.sao.client.service.bua.access.impl;

import com.eltevo.bua.sao.domains.request040001.RequestBody040001;
import com.eltevo.bua.sao.domains.request040002.RequestBody040002;
import com.eltevo.bua.sao.domains.response040001.ResponseBody040001;
import com.eltevo.bua.sao.domains.response040002.ResponseBody040002;
import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Role;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.access.RoleService;

public class RoleServiceImpl extends AbstractService implements RoleService
{

	/* (non-Javadoc)
	 * @see com.eltevo.sao.client.service.bua.access.RoleService#queryAppRoles()
	 */
	@SuppressWarnings("deprecation")
	public Role[] queryAppRoles() throws ClientException {
		
		// The request is sent empty because message 040001 takes no arguments.
		RequestBody040001 requestBody = RequestBody040001.Factory.newInstance();
		
		ResponseBody040001 responseBody  =  (ResponseBody040001) ((BuaAccessClient)getClient()).process("040001", requestBody);
		
		ResponseBody040001.RoleList roleList = responseBody.getRoleList();
		Role[] roles = new Role[roleList.sizeOfRoleArray()];
		// The bound rereads sizeOfRoleArray on each pass, the same count used to size roles, so
		// every slot from 0 to size minus one is filled.
		for (int i = 0; i < roleList.sizeOfRoleArray(); i++) {
			roles[i] = new Role();
			roles[i].setRoleCode(roleList.getRoleArray(i).getRoleCode());
			roles[i].setRoleName(roleList.getRoleArray(i).getRoleName());
		}
		
		return roles;
		
	}

	/* (non-Javadoc)
	 * @see com.eltevo.sao.client.service.bua.access.RoleService#queryUserRoles(java.lang.String)
	 */
	@SuppressWarnings("deprecation")
	public Role[] queryUserRoles(String userUid) throws ClientException {
		
		RequestBody040002 requestBody = RequestBody040002.Factory.newInstance();
		requestBody.setUserUid(userUid);
		
		ResponseBody040002 responseBody  = (ResponseBody040002) ((BuaAccessClient)getClient()).process("040002", requestBody);
		
		ResponseBody040002.RoleList roleList = responseBody.getRoleList();
		Role[] roles = new Role[roleList.sizeOfRoleArray()];
		for (int i = 0; i < roleList.sizeOfRoleArray(); i++) {
			roles[i] = new Role();
			roles[i].setRoleCode(roleList.getRoleArray(i).getRoleCode());
			roles[i].setRoleName(roleList.getRoleArray(i).getRoleName());
		}
		
		return roles;
	
	}

}
