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
     * paramAppCode is taken only by this lookup.
     */
    public Org getOrgBaseInfo(String paramOrgCode, String paramAppCode) throws ClientException;

    public OrgEx[] getOrgExInfo(String paramOrgCode) throws ClientException;

    public Org[] querySubOrgs(String paramOrgCode) throws ClientException;

    public Org[] queryOrgsByUser(String paramUserCode) throws ClientException;

    public String queryOrgTree(String paramOrgCode) throws ClientException;

    public String queryAllOrgTree(String paramOrgCode) throws ClientException;
    
    /**
     * paramType selects which unit level is resolved for the given org.
     */
    public String getUnitCode(String paramOrgCode, String paramType) throws ClientException;

    public Org[] queryUnits(String paramType) throws ClientException;
    
    /**
     * Takes no arguments and returns a single root org.
     */
    public Org getTopOrg() throws ClientException;
}
