/*
 * Manages roles and their members. Creation and modification copy the code, name and description
 * from a Role, and deletion sends only the code. Both membership changes use request 120004, with
 * the op type ADD or DEL selecting the direction and the user UIDs converted to one string by
 * UtilString.convertToString. No method reads a result, and a failing call reaches the caller as
 * ClientException.
 */
package com.eltevo.sao.client.service.bua.manage.impl;

import com.eltevo.bua.sao.domains.request120001.RequestBody120001;
import com.eltevo.bua.sao.domains.request120002.RequestBody120002;
import com.eltevo.bua.sao.domains.request120003.RequestBody120003;
import com.eltevo.bua.sao.domains.request120004.RequestBody120004;
import com.eltevo.sao.client.BuaManageClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Role;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.manage.RoleService;
import com.eltevo.sao.client.util.UtilString;

/**
 * Each method fills a request body for operation codes 120001 to 120004 from its arguments and
 * sends it through the BuaManageClient.
 */
public class RoleServiceImpl extends AbstractService implements RoleService {

    /**
     * addRole and modiRole fill identical fields and differ only in request type, so in modiRole
     * the role code picks the role whose name and description are sent.
     */
    public void addRole(Role role) throws ClientException {
        RequestBody120001 requestBody = RequestBody120001.Factory.newInstance();
        requestBody.setRoleCode(role.getRoleCode());
        requestBody.setRoleDescription(role.getRoleDesc());
        requestBody.setRoleName(role.getRoleName());
        ((BuaManageClient) getClient()).process("120001", requestBody);
    }

    public void modiRole(Role role) throws ClientException {
        RequestBody120002 requestBody = RequestBody120002.Factory.newInstance();
        requestBody.setRoleCode(role.getRoleCode());
        requestBody.setRoleDescription(role.getRoleDesc());
        requestBody.setRoleName(role.getRoleName());
        ((BuaManageClient) getClient()).process("120002", requestBody);
    }

    public void delRole(String roleCode) throws ClientException {
        RequestBody120003 requestBody = RequestBody120003.Factory.newInstance();
        requestBody.setRoleCode(roleCode);
        ((BuaManageClient) getClient()).process("120003", requestBody);
    }

    /**
     * Example: roleCode "R1" with UIDs {"u1","u2"} sends opType ADD, role "R1" and the converted
     * UID string; removeRoleUsers differs only in sending DEL.
     */
    public void appendRoleUsers(String roleCode, String[] userUids) throws ClientException {
        RequestBody120004 requestBody = RequestBody120004.Factory.newInstance();
        requestBody.setOpType("ADD");
        requestBody.setRoleCode(roleCode);
        requestBody.setUserUids(UtilString.convertToString(userUids));
        ((BuaManageClient) getClient()).process("120004", requestBody);
    }

    public void removeRoleUsers(String roleCode, String[] userUids) throws ClientException {
        RequestBody120004 requestBody = RequestBody120004.Factory.newInstance();
        requestBody.setOpType("DEL");
        requestBody.setRoleCode(roleCode);
        requestBody.setUserUids(UtilString.convertToString(userUids));
        ((BuaManageClient) getClient()).process("120004", requestBody);
    }
}
