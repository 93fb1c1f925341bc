package com.eltevo.sao.client.service.bua.manage;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Role;
import com.eltevo.sao.client.service.Service;

/**
 * 角色服务。该服务提供给角色进行维护。
 */
public interface RoleService extends Service {

    /**
     * 增加角色。
     * 
     * @param role
     *            角色。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void addRole(Role role) throws ClientException;

    /**
     * 修改角色。
     * 
     * @param role
     *            角色。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void modiRole(Role role) throws ClientException;

    /**
     * 删除角色。
     * 
     * @param roleCode
     *            角色代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void delRole(String roleCode) throws ClientException;

    /**
     * 将用户添加到角色。
     * 
     * @param roleCode
     *            角色代码。
     * @param userUids
     *            用户UID。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void appendRoleUsers(String roleCode, String[] userUids) throws ClientException;

    /**
     * 将用户从角色中移除。
     * 
     * @param roleCode
     *            角色代码。
     * @param userUids
     *            用户UID。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void removeRoleUsers(String roleCode, String[] userUids) throws ClientException;
}
