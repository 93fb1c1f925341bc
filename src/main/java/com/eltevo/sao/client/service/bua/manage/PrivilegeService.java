package com.eltevo.sao.client.service.bua.manage;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.service.Service;

/**
 * 权限服务。该服务提供给权限进行维护。
 */
public interface PrivilegeService extends Service {

    /**
     * 增加权限。
     * 
     * @param privilege
     *            权限。
     * @param parentPrivilegeCode
     *            上级权限代码。
     * @throws ClientException
     *             调用服务失败。
     */
    void addPrivilege(Privilege privilege, String parentPrivilegeCode) throws ClientException;
    
    /**
     * 批量增加权限。
     * 
     * @param privileges
     *            权限数组。
     * @param parentPrivilegeCode
     *            上级权限代码。
     * @throws ClientException
     *             调用服务失败。
     */
    void addPrivilege(Privilege[] privileges, String parentPrivilegeCode) throws ClientException;
    
    /**
     * 修改权限。
     * 
     * @param privilege
     *            权限。
     * @throws ClientException
     *             调用服务失败。
     */
    void modiPrivilege(Privilege privilege) throws ClientException;

    /**
     * 删除权限。
     * 
     * @param privilegeCode
     *            权限代码。
     * @throws ClientException
     *             调用服务失败。
     */
    void delPrivilege(String privilegeCode) throws ClientException;

    /**
     * 移动权限。
     * 
     * @param sourcePrivilegeCode
     *            源权限。
     * @param targetPrivilegeCode
     *            目标权限。
     * @throws ClientException
     *             调用服务失败。
     */
    void movePrivilege(String sourcePrivilegeCode, String targetPrivilegeCode) throws ClientException;
    
    /**
     * 锁定权限。
     * 
     * @param privilegeCode
     *            权限代码。
     * @throws ClientException
     *             调用服务失败。
     */
    void lockPrivilege(String privilegeCode) throws ClientException;
    
    /**
     * 解锁权限。
     * 
     * @param privilegeCode
     *            权限代码。
     * @throws ClientException
     *             调用服务失败。
     */
    void unlockPrivilege(String privilegeCode) throws ClientException;
    
    /**
     * 添加权限属性。
     * 
     * @param privilegeCode
     *            权限代码。
     * @param attrCodes
     *            属性代码数组。
     * @throws ClientException
     *             调用服务失败。
     */
    void appendPrivilegeAttrPrivileges(String privilegeCode,String[] attrCodes ) throws ClientException;
    
    /**
     * 撤销权限属性。
     * 
     * @param privilegeCode
     *            权限代码。
     * @param attrCodes
     *            属性代码数组。
     * @throws ClientException
     *             调用服务失败。
     */
    void romovePrivilegeAttrPrivileges(String privilegeCode,String[] attrCodes ) throws ClientException;
    
    /**
     * 设置组权限属性。
     * 
     * @param groupAttrCode
     *            属性组代码。
     * @param attrCodes
     *            需要被设置为同组的属性代码数组。
     * @throws ClientException
     *             调用服务失败。
     */
    void setGroupAttrPrivileges(String groupAttrCode,String[] attrCodes ) throws ClientException;
}
