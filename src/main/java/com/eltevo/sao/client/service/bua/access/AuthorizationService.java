package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.App;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.service.Service;

/**
 * Permission checks and privilege lookups. Calls that omit the application code leave the choice
 * of application to the implementation.
 */
public interface AuthorizationService extends Service
{
    public boolean checkPermission(String paramUserCode, String paramPrivilegeCode) throws ClientException;
    
    public boolean checkPermission(String paramUserCode, String paramPrivilegeCode, String paramApplicationCode) throws ClientException;
    
    public boolean checkPermissionWithRestrict(String paramUserCode, String paramPrivilegeCode, String paramApplicationCode, String paramRestrictionCode) throws ClientException;
    
    /**
     * The result array is expected to follow the order of paramPrivilegeCodes, one entry per code.
     */
    public boolean[] checkPermissions(String paramUserCode, String[] paramPrivilegeCodes) throws ClientException;
    
    public boolean[] checkPermissionsWithRestrict(String paramUserCode, String[] paramPrivilegeCodes, String paramRestrictionCode) throws ClientException;
    
    /**
     * paramObjectType takes one of the ObjectTypes codes.
     */
    public Privilege[] querySubPrivileges(String paramObjectCode, String paramObjectType, String paramApplicationCode) throws ClientException;
    
    public Privilege[] querySubPrivilegesWithRestrict(String paramObjectCode, String paramObjectType, String paramApplicationCode, String paramRestrictionCode) throws ClientException;
    
    /**
     * Tree queries return a String instead of domain objects.
     */
    public String querySubPrivilegeTree(String paramObjectCode, String paramObjectType, String paramApplicationCode) throws ClientException;
    
    public String querySubPrivilegeTreeWithRestrict(String paramObjectCode, String paramObjectType, String paramApplicationCode, String paramRestrictionCode) throws ClientException;
    
    public String queryAllPrivilegeTree(String paramObjectCode, String paramObjectType, String paramApplicationCode) throws ClientException;
    
    public User[] queryUsersByPrivilege(String paramPrivilegeCode, String paramApplicationCode) throws ClientException;
    
    public Org[] queryOrgPrivAreaByUser(String paramPrivilegeCode, String paramUserCode) throws ClientException;
    
    public Org[] queryOrgPrivAreaByUser(String paramPrivilegeCode, String paramUserCode, boolean paramOutXml) throws ClientException;
    
    /**
     * Paged variant; paramOutXml, the org code and the restriction code narrow the result.
     */
    public Org[] queryOrgPrivAreaByUser(String paramPrivilegeCode, String paramUserCode, boolean paramOutXml, String paramOrgCode, String paramRestrictionCode, int paramPageIndex, int paramPageSize) throws ClientException;
    
    public User[] queryUserPrivAreaByUser(String paramPrivilegeCode, String paramUserCode) throws ClientException;
    
    public User[] queryUserPrivAreaByUser(String paramPrivilegeCode, String paramUserCode, String paramOrgCode, String paramRestrictionCode, int paramPageIndex, int paramPageSize) throws ClientException;
    
    public App[] queryAppByUser(String paramPrivilegeCode, String paramUserCode) throws ClientException;
    
    /**
     * Returns a Boolean wrapper, not a primitive, unlike the other checks.
     */
    public Boolean checkPrivilegeScope(String paramUserCode, String paramPrivilegeCode, String paramApplicationCode, String paramSourceOrgCode, String paramSourceObjectCodes) throws ClientException;
}
