package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.domain.bua.UserEx;
import com.eltevo.sao.client.domain.bua.UserOffice;
import com.eltevo.sao.client.domain.bua.UserPersonal;
import com.eltevo.sao.client.domain.bua.UserPic;
import com.eltevo.sao.client.service.Service;

/**
 * User lookups. The paged methods take pageSize and pageNo.
 */
public interface UserService extends Service
{
    public User getUserBaseInfo(String userUid) throws ClientException;
    
    public UserPersonal getUserPersonalInfo(String userUid) throws ClientException;
    
    /**
     * Office data is looked up per org, since a user can belong to more than one org.
     */
    public UserOffice getUserOfficeInfo(String userUid, String orgCode) throws ClientException;
    
    public User getUserInfo(String userUid) throws ClientException;
    
    public User getUserInfo(String cardType, String cardNo) throws ClientException;
    
    public UserEx[] getUserExInfo(String userUid) throws ClientException;
    
    /**
     * type takes one of the ObjectTypes codes.
     */
    public User[] queryUsersByObjectCode(String type, String code) throws ClientException;

    public User[] queryUsersByObjectCode(String type, String code, String userType, String orgCode) throws ClientException;

    public User[] queryUsersByObjectCode(String type, String code, String userType, String orgCode, int pageSize, int pageNo) throws ClientException;

    /**
     * userLocked asks for locked users; allUsers widens the result to the users of all orgs below.
     */
    public User[] queryUsersByObjectCode(String type, String code, String userType, String orgCode, boolean userLocked, boolean allUsers, int pageSize, int pageNo) throws ClientException;
    
    /**
     * The fields set on user form the search criteria.
     */
    public User[] queryUsersByPersonalInfo(User user, int pageSize, int pageNo) throws ClientException;
    
    public User[] queryUsersByOfficeInfo(UserOffice userOffice, int pageSize, int pageNo) throws ClientException;
    
    public User[] queryUsersByExInfo(String code, String value, int pageSize, int pageNo) throws ClientException;
    
    /**
     * Returns a tree as a String; allUsers adds the users of all orgs below.
     */
    public String queryUserTree(String orgCode, boolean allUsers) throws ClientException;
    
    public String getUserPassword(String userUid) throws ClientException;

    public UserPic getUserPic(String userUid) throws ClientException;
}
