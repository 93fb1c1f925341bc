package com.eltevo.sao.client.service.bua.manage;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.service.Service;

/**
 * 组织结构服务。该服务提供给组织结构进行维护。
 */
public interface OrgService extends Service {

    /**
     * 增加组织结构。
     * 
     * @param org
     *            组织结构。
     * @param parentOrgCode
     *            上级组织结构代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void addOrg(Org org, String parentOrgCode) throws ClientException;

    /**
     * 修改组织结构。
     * 
     * @param org
     *            组织结构。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void modiOrg(Org org) throws ClientException;

    /**
     * 删除组织结构。
     * 
     * @param orgCode
     *            组织结构代码。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void delOrg(String orgCode) throws ClientException;

    /**
     * 移动组织结构。
     * 
     * @param sourceOrgCode
     *            源组织结构。
     * @param targetOrgCode
     *            目标组织结构。
     * @throws com.eltevo.sao.client.ClientException
     *             调用服务失败。
     */
    void moveOrg(String sourceOrgCode, String targetOrgCode) throws ClientException;
}
