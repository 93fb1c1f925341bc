package com.eltevo.sao.client.service.bua.manage;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.enums.CarrierType;
import com.eltevo.sao.client.service.Service;

/**
 * 授权服务。该服务提供给角色和用户（组）进行权限的授权、解除授权。
 */
public interface AuthorizationService extends Service {

    /**
     * 将权限授予角色。
     * 
     * @param roleCode
     *            角色代码。
     * @param privilegeCodes
     *            权限代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void grant(String roleCode, String[] privilegeCodes) throws ClientException;
    
    /**
     * 指定权限属性，将权限授予角色。
     * 
     * @param roleCode
     *            角色代码。
     * @param privilegeCodes
     *            权限代码。
     * @param attrCodes
     *            属性代码数组，与权限代码一一对应。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void grant(String roleCode, String[] privilegeCodes, String[] attrCodes) throws ClientException;

    /**
     * 解除角色的权限。
     * 
     * @param roleCode
     *            角色代码。
     * @param privilegeCodes
     *            权限代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void revoke(String roleCode, String[] privilegeCodes) throws ClientException;
    
    /**
     * 指定权限属性，解除角色的权限。
     * 
     * @param roleCode
     *            角色代码。
     * @param privilegeCodes
     *            权限代码。
     * @param attrCodes
     *            属性代码数组，与权限代码一一对应。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void revoke(String roleCode, String[] privilegeCodes, String[] attrCodes) throws ClientException;

    /**
     * 将权限授予用户（组）。
     * 
     * @param type
     *            类型。
     * @param code
     *            用户（组）代码。
     * @param privilegeCodes
     *            权限代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void grant(CarrierType type, String code, String[] privilegeCodes) throws ClientException;
    
    
    /**
     * 指定权限属性，将权限授予用户（组）。
     * 
     * @param type
     *            类型。
     * @param code
     *            用户（组）代码。
     * @param privilegeCodes
     *            权限代码。
     * @param attrCodes
     *            属性代码数组，与权限代码一一对应。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void grant(CarrierType type, String code, String[] privilegeCodes, String[] attrCodes) throws ClientException;

    /**
     * 解除用户（组）的权限。
     * 
     * @param type
     *            类型。
     * @param code
     *            用户（组）代码。
     * @param privilegeCodes
     *            权限代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void revoke(CarrierType type, String code, String[] privilegeCodes) throws ClientException;
    
    /**
     * 指定权限属性，解除用户（组）的权限。
     * 
     * @param type
     *            类型。
     * @param code
     *            用户（组）代码。
     * @param privilegeCodes
     *            权限代码。
     * @param attrCodes
     *            属性代码数组，与权限代码一一对应。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void revoke(CarrierType type, String code, String[] privilegeCodes, String[] attrCodes) throws ClientException;
}
