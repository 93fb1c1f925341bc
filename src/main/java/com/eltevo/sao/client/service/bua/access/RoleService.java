/*
 * Role lookups returning Role arrays: one takes no arguments, and the other is keyed by a user
 * uid.
 */
package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Role;
import com.eltevo.sao.client.service.Service;

public interface RoleService extends Service
{
    public Role[] queryAppRoles() throws ClientException;
    
    public Role[] queryUserRoles(String userUid) throws ClientException;
}
