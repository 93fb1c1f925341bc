package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.domain.bua.UserPic;
import com.eltevo.sao.client.service.Service;

/**
 * User lookups. The paged methods take paramPageIndex and paramPageSize.
 */
public interface UserService extends Service
{
    public User getUserBaseInfo(String paramUserCode) throws ClientException;
    
    public UserPersonal getUserPersonalInfo(String paramUserCode) throws ClientException;
    
    /**
     * Office data is looked up per post, since a user can hold more than one post.
     */
    public UserOffice getUserOfficeInfo(String paramUserCode, String paramPostCode) throws ClientException;
    
    public User getUserInfo(String paramUserCode) throws ClientException;
    
    public User getUserInfo(String paramUserCode, String paramPostCode) throws ClientException;
    
    public UserEx[] getUserExInfo(String paramUserCode) throws ClientException;
    
    /**
     * paramObjectType takes one of the ObjectTypes codes.
     */
    public User[] queryUsersByObjectCode(String paramObjectCode, String paramObjectType) throws ClientException;

    public User[] queryUsersByObjectCode(String paramObjectCode, String paramObjectType, String paramApplicationCode, String paramRestrictionCode) throws ClientException;

    public User[] queryUsersByObjectCode(String paramObjectCode, String paramObjectType, String paramApplicationCode, String paramRestrictionCode, int paramPageIndex, int paramPageSize) throws ClientException;

    /**
     * paramIsTree and paramNeedDisabled widen the result to the subtree and to disabled users.
     */
    public User[] queryUsersByObjectCode(String paramObjectCode, String paramObjectType, String paramApplicationCode, String paramRestrictionCode, boolean paramIsTree, boolean paramNeedDisabled, int paramPageIndex, int paramPageSize) throws ClientException;
    
    /**
     * The fields set on paramUser form the search criteria.
     */
    public User[] queryUsersByPersonalInfo(User paramUser, int paramPageIndex, int paramPageSize) throws ClientException;
    
    public User[] queryUsersByOfficeInfo(UserOffice paramUserOffice, int paramPageIndex, int paramPageSize) throws ClientException;
    
    public User[] queryUsersByExInfo(String paramAttributeCode, String paramAttributeValue, int paramPageIndex, int paramPageSize) throws ClientException;
    
    /**
     * Returns a tree as a String, shaped by paramOutXml.
     */
    public String queryUserTree(String paramOrgCode, boolean paramOutXml) throws ClientException;
    
    public String getUserPassword(String paramUserCode) throws ClientException;

    public UserPic getUserPic(String paramUserCode) throws ClientException;
}
