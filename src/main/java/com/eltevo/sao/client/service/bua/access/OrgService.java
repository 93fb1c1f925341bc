package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.OrgEx;
import com.eltevo.sao.client.service.Service;

/**
 * Organization lookups.
 */
public interface OrgService extends Service
{

    /**
     * type takes one of the ObjectTypes codes and tells what kind of object code names.
     */
    public Org getOrgBaseInfo(String type, String code) throws ClientException;

    public OrgEx[] getOrgExInfo(String orgCode) throws ClientException;

    public Org[] querySubOrgs(String orgCode) throws ClientException;

    public Org[] queryOrgsByUser(String userUid) throws ClientException;

    public String queryOrgTree(String orgCode) throws ClientException;

    public String queryAllOrgTree(String orgCode) throws ClientException;
    
    /**
     * type takes one of the ObjectTypes codes; the unit of that object is resolved.
     */
    public String getUnitCode(String type, String code) throws ClientException;

    public Org[] queryUnits(String unitType) throws ClientException;
    
    /**
     * Takes no arguments and returns a single root org.
     */
    public Org getTopOrg() throws ClientException;
}
