package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.App;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.service.Service;

/**
 * Permission checks and privilege lookups. The WithRestrict variants also send the caller's ip,
 * which the server takes into account.
 */
public interface AuthorizationService extends Service
{
    public boolean checkPermission(String userid, String priccd) throws ClientException;
    
    public boolean checkPermission(String userid, String priccd, String attributeCode) throws ClientException;
    
    public boolean checkPermissionWithRestrict(String userid, String priccd, String attributeCode, String ip) throws ClientException;
    
    /**
     * The result array is expected to follow the order of priccds, one entry per code.
     */
    public boolean[] checkPermissions(String userid, String[] priccds) throws ClientException;
    
    public boolean[] checkPermissionsWithRestrict(String userid, String[] priccds, String ip) throws ClientException;
    
    /**
     * privtype selects the privilege type of the sub privileges returned.
     */
    public Privilege[] querySubPrivileges(String userid, String priccd, String privtype) throws ClientException;
    
    public Privilege[] querySubPrivilegesWithRestrict(String userid, String priccd, String privtype, String ip) throws ClientException;
    
    /**
     * Tree queries return a String instead of domain objects.
     */
    public String querySubPrivilegeTree(String userid, String priccd, String privtype) throws ClientException;
    
    public String querySubPrivilegeTreeWithRestrict(String userid, String priccd, String privtype, String ip) throws ClientException;
    
    public String queryAllPrivilegeTree(String userid, String priccd, String privtype) throws ClientException;
    
    public User[] queryUsersByPrivilege(String priccd, String attributeCode) throws ClientException;
    
    public Org[] queryOrgPrivAreaByUser(String userid, String priccd) throws ClientException;
    
    public Org[] queryOrgPrivAreaByUser(String userid, String priccd, boolean areaIncludeChild) throws ClientException;
    
    /**
     * Paged variant; areaIncludeChild, attrCode and areaCode narrow the result.
     */
    public Org[] queryOrgPrivAreaByUser(String userid, String priccd, boolean areaIncludeChild, String attrCode, String areaCode, int pageSize, int pageNo) throws ClientException;
    
    public User[] queryUserPrivAreaByUser(String userid, String priccd) throws ClientException;
    
    public User[] queryUserPrivAreaByUser(String userid, String priccd, String attrCode, String areaCode, int pageSize, int pageNo) throws ClientException;
    
    public App[] queryAppByUser(String userid, String appType) throws ClientException;
    
    /**
     * type takes one of the ObjectTypes codes. Returns a Boolean wrapper, not a primitive, unlike
     * the other checks.
     */
    public Boolean checkPrivilegeScope(String userid, String type, String code, String priccd, String attrcd) throws ClientException;
}
