/*
 * Wraps a remote authorization service in typed Java calls. Each public method fills a new request
 * body and sends it through the shared client's process call under a six-digit code from 010001 to
 * 010010. It then turns the cast reply into booleans, XML strings or arrays of App, Org, Privilege
 * and User objects. The client comes from AbstractService.getClient and is cast to BuaAccessClient
 * on every call, so the service must hold that kind of client before use. Methods ending in
 * WithRestrict add the caller's IP to the request, and any ClientException from process passes
 * straight to the caller.
 */
package com.eltevo.sao.client.service.bua.access.impl;

import com.eltevo.bua.sao.domains.request010001.RequestBody010001;
import com.eltevo.bua.sao.domains.request010002.RequestBody010002;
import com.eltevo.bua.sao.domains.request010003.RequestBody010003;
import com.eltevo.bua.sao.domains.request010004.RequestBody010004;
import com.eltevo.bua.sao.domains.request010005.RequestBody010005;
import com.eltevo.bua.sao.domains.request010006.RequestBody010006;
import com.eltevo.bua.sao.domains.request010007.RequestBody010007;
import com.eltevo.bua.sao.domains.request010008.RequestBody010008;
import com.eltevo.bua.sao.domains.request010009.RequestBody010009;
import com.eltevo.bua.sao.domains.request010010.RequestBody010010;
import com.eltevo.bua.sao.domains.response010001.ResponseBody010001;
import com.eltevo.bua.sao.domains.response010002.ResponseBody010002;
import com.eltevo.bua.sao.domains.response010003.ResponseBody010003;
import com.eltevo.bua.sao.domains.response010004.ResponseBody010004;
import com.eltevo.bua.sao.domains.response010005.ResponseBody010005;
import com.eltevo.bua.sao.domains.response010006.ResponseBody010006;
import com.eltevo.bua.sao.domains.response010007.ResponseBody010007;
import com.eltevo.bua.sao.domains.response010008.ResponseBody010008;
import com.eltevo.bua.sao.domains.response010009.ResponseBody010009;
import com.eltevo.bua.sao.domains.response010010.ResponseBody010010;
import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.App;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.domain.bua.User;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.access.AuthorizationService;
import com.eltevo.sao.client.util.UtilString;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields; each method builds a fresh request per call and reads nothing left over from
 * earlier calls.
 */
public class AuthorizationServiceImpl extends AbstractService implements
		AuthorizationService {
	/**
	 * Single check with no attribute code: it passes null as the attribute, so the three-argument
	 * version sends it.
	 */
	public boolean checkPermission(String userid, String priccd)
			throws ClientException {
		return this.checkPermission(userid, priccd, null);
	}

	public boolean checkPermission(String userid, String priccd, String attributeCode)
			throws ClientException {
		RequestBody010001 req = RequestBody010001.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setAttrCode(attributeCode);
		// Restrict 0 goes with no IP; checkPermissionWithRestrict sends 1 together with an IP on
		// the same 010001 code.
		req.setRestrict(0);
		ResponseBody010001 rsp = (ResponseBody010001) ((BuaAccessClient) getClient())
				.process("010001", req);

		// Only an access value of exactly 1 grants; 0 or any other number yields false.
		return rsp.getAccess() == 1;
	}

	public boolean checkPermissionWithRestrict(String userid, String priccd,
			String attributeCode, String ip) throws ClientException {
		RequestBody010001 req = RequestBody010001.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setAttrCode(attributeCode);
		// Restrict 1 is sent together with the IP set next, unlike the plain check, which sends 0
		// and no IP.
		req.setRestrict(1);
		req.setIP(ip);

		ResponseBody010001 rsp = (ResponseBody010001) ((BuaAccessClient) getClient())
				.process("010001", req);

		return rsp.getAccess() == 1;
	}

	/**
	 * Batch check over 010002 that pairs each code with the attribute code at the same index, so
	 * attributeCodes needs at least priccds.length entries or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean[] checkPermissions(String userid, String[] priccds, String[] attributeCodes)
			throws ClientException {

		RequestBody010002 req = RequestBody010002.Factory.newInstance();

		req.setUserUid(userid);

		String [] strPrivilegeCodes = new String[priccds.length];

		// Builds one token per code: with priccds[i] "P1" and attributeCodes[i] "A1" the token is
		// "{P1[{A1}]}", and a null attribute becomes the text null through string concatenation.
		for( int i = 0 ; i < priccds.length ; i ++ )
		{
			// 权利码[{权利属性码}]　　
			strPrivilegeCodes[i] = "{" + priccds[i] + "[{" + attributeCodes[i] + "}]}";
		}

		// The tokens are joined into one string by UtilString.convertToString before being set on
		// the request.
		req.setPrivilegeCodes(UtilString.convertToString(strPrivilegeCodes));

		ResponseBody010002 rsp = (ResponseBody010002) ((BuaAccessClient) getClient())
				.process("010002", req);

		// The reply's accesses text and a comma separator go to UtilString.splittoboolean, and
		// that array is returned as is, so its length and order come from the server's reply, not
		// from priccds.
		boolean[] accesses = UtilString.splittoboolean(rsp.getAccesses(),	",");

		return accesses;
		
	}

	/**
	 * Builds the same tokens as the attribute-aware checkPermissions and also puts the IP on the
	 * request, still under code 010002.
	 */
	public boolean[] checkPermissionsWithRestrict(String userid, String[] priccds, String[] attributeCodes,
			String ip) throws ClientException {
		RequestBody010002 req = RequestBody010002.Factory.newInstance();

		req.setUserUid(userid);

		String [] strPrivilegeCodes = new String[priccds.length];

		for( int i = 0 ; i < priccds.length ; i ++ )
		{
			strPrivilegeCodes[i] = "{" + priccds[i] + "[{" + attributeCodes[i] + "}]}";
		}

		req.setPrivilegeCodes(UtilString.convertToString(strPrivilegeCodes));
		req.setIP(ip);
		
		ResponseBody010002 rsp = (ResponseBody010002) ((BuaAccessClient) getClient())
				.process("010002", req);

		boolean[] accesses = UtilString.splittoboolean(rsp.getAccesses(),
				",");

		return accesses;
	}

	/**
	 * Codes without attributes are joined as they are, with no braces around them, unlike the
	 * attribute-aware overload.
	 */
	public boolean[] checkPermissions(String userid, String[] priccds)
			throws ClientException {
		RequestBody010002 req = RequestBody010002.Factory.newInstance();

		req.setUserUid(userid);

		req.setPrivilegeCodes(UtilString.convertToString(priccds));

		ResponseBody010002 rsp = (ResponseBody010002) ((BuaAccessClient) getClient())
				.process("010002", req);

		boolean[] accesses = UtilString.splittoboolean(rsp.getAccesses(),
				",");

		return accesses;
	}

	/**
	 * IP-carrying form of the plain batch check; codes are joined unwrapped, just as in the
	 * overload above.
	 */
	public boolean[] checkPermissionsWithRestrict(String userid, String[] priccds, String ip)
			throws ClientException {
		RequestBody010002 req = RequestBody010002.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCodes(UtilString.convertToString(priccds));
		req.setIP(ip);
		
		ResponseBody010002 rsp = (ResponseBody010002) ((BuaAccessClient) getClient())
				.process("010002", req);

		boolean[] accesses = UtilString.splittoboolean(rsp.getAccesses(),
				",");

		return accesses;
	}

	/**
	 * Lists sub-privileges via 010003 and copies each reply entry field by field into a new
	 * Privilege; an empty list gives a zero-length array.
	 */
	public Privilege[] querySubPrivileges(String userid, String priccd, String privtype)
			throws ClientException {
		
		RequestBody010003 req = RequestBody010003.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setPrivilegeType(privtype);

		ResponseBody010003 rsp = (ResponseBody010003) ((BuaAccessClient) getClient())
				.process("010003", req);

		ResponseBody010003.PrivilegeList oprivlist = rsp.getPrivilegeList();

		Privilege[] privs = new Privilege[oprivlist.sizeOfPrivilegeArray()];

		// The array size and the loop bound both come from sizeOfPrivilegeArray, so every slot is
		// filled before return.
		for (int i = 0; i < oprivlist.sizeOfPrivilegeArray(); ++i) {
			privs[i] = new Privilege();

			privs[i].setPrivilegeCode(oprivlist.getPrivilegeArray(i).getPrivilegeCode());
			privs[i].setPrivilegeName(oprivlist.getPrivilegeArray(i).getPrivilegeName());
			privs[i].setPrivilegeType(oprivlist.getPrivilegeArray(i).getPrivilegeType());
			privs[i].setMenuImgSrc(oprivlist.getPrivilegeArray(i).getMenuImgSrc());
			privs[i].setMenuUrl(oprivlist.getPrivilegeArray(i).getMenuUrl());
			privs[i].setMenuSeparator(new Integer( oprivlist.getPrivilegeArray(i).getMenuSeparator()));
		}

		return privs;
	}

	/**
	 * Same mapping as querySubPrivileges, with the IP added to the 010003 request.
	 */
	public Privilege[] querySubPrivilegesWithRestrict(String userid, String priccd,
			String privtype, String ip) throws ClientException {
		RequestBody010003 req = RequestBody010003.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setPrivilegeType(privtype);
		req.setIP(ip);
		
		ResponseBody010003 rsp = (ResponseBody010003) ((BuaAccessClient) getClient())
				.process("010003", req);

		ResponseBody010003.PrivilegeList oprivlist = rsp.getPrivilegeList();

		Privilege[] privs = new Privilege[oprivlist.sizeOfPrivilegeArray()];

		for (int i = 0; i < oprivlist.sizeOfPrivilegeArray(); ++i) {
			privs[i] = new Privilege();

			privs[i].setPrivilegeCode(oprivlist.getPrivilegeArray(i).getPrivilegeCode());
			privs[i].setPrivilegeName(oprivlist.getPrivilegeArray(i).getPrivilegeName());
			privs[i].setPrivilegeType(oprivlist.getPrivilegeArray(i).getPrivilegeType());
			privs[i].setMenuImgSrc(oprivlist.getPrivilegeArray(i).getMenuImgSrc());
			privs[i].setMenuUrl(oprivlist.getPrivilegeArray(i).getMenuUrl());
			privs[i].setMenuSeparator(new Integer(oprivlist.getPrivilegeArray(i).getMenuSeparator()));
		}

		return privs;
	}

	/**
	 * Returns the sub-privilege tree as the raw XML string from 010004, without parsing it.
	 */
	public String querySubPrivilegeTree(String userid, String priccd, String privtype)
			throws ClientException {
		RequestBody010004 req = RequestBody010004.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setPrivilegeType(privtype);

		ResponseBody010004 rsp = (ResponseBody010004) ((BuaAccessClient) getClient())
				.process("010004", req);

		String priv_xml = rsp.getPrivilegeXml();
		
		return priv_xml;
	}

	/**
	 * IP-carrying variant of querySubPrivilegeTree over the same 010004 code.
	 */
	public String querySubPrivilegeTreeWithRestrict(String userid, String priccd,
			String privtype, String ip) throws ClientException {
		RequestBody010004 req = RequestBody010004.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setPrivilegeType(privtype);
		req.setIP(ip);
		
		ResponseBody010004 rsp = (ResponseBody010004) ((BuaAccessClient) getClient())
				.process("010004", req);

		String priv_xml = rsp.getPrivilegeXml();
		
		return priv_xml;
	}

	/**
	 * Uses the separate 010005 code and has no IP variant; like the sub-tree query, it returns the
	 * XML text untouched.
	 */
	public String queryAllPrivilegeTree(String userid, String priccd, String privtype)
			throws ClientException {
		RequestBody010005 req = RequestBody010005.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
		req.setPrivilegeType(privtype);

		ResponseBody010005 rsp = (ResponseBody010005) ((BuaAccessClient) getClient())
				.process("010005", req);

		String priv_xml = rsp.getPrivilegeXml();
		
		return priv_xml;
	}

	/**
	 * Sends only the privilege and attribute codes to 010006, with no user id, and maps each
	 * returned user.
	 */
	public User[] queryUsersByPrivilege(String priccd, String attributeCode)
			throws ClientException {
		RequestBody010006 req = RequestBody010006.Factory.newInstance();

		req.setPrivilegeCode(priccd);
		req.setAttrCode(attributeCode);

		ResponseBody010006 rsp = (ResponseBody010006) ((BuaAccessClient) getClient())
				.process("010006", req);

		ResponseBody010006.UserList userlist = rsp.getUserList();

		User[] users = new User[userlist.sizeOfUserArray()];

		for (int i = 0; i < userlist.sizeOfUserArray(); ++i) {
			users[i] = new User();
			users[i].setUserUid(userlist.getUserArray(i).getUserUid());
			users[i].setUserName(userlist.getUserArray(i).getUserName());
			users[i].setUserEmail(userlist.getUserArray(i).getUserEmail());
			// An email-public value of 0 maps to TRUE and any other value to FALSE; toUser keeps
			// the same rule for 010008 users.
			if( userlist.getUserArray(i).getUserEmailPublic() == 0 )
				users[i].setUserEmailPublic(Boolean.TRUE);
			else
				users[i].setUserEmailPublic(Boolean.FALSE);
			// Sex is stored as the string form of the reply's value.
			users[i].setUserSex( userlist.getUserArray(i).getUserSex().toString() );
		}

		return users;
	}

	/**
	 * Simplest 010007 query: it sets only user and privilege, leaving the all-level, attribute,
	 * org and paging fields unset.
	 */
	public Org[] queryOrgPrivAreaByUser(String userid, String priccd)
			throws ClientException {
		RequestBody010007 req = RequestBody010007.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);

		ResponseBody010007 rsp = (ResponseBody010007) ((BuaAccessClient) getClient())
				.process("010007", req);

		ResponseBody010007.OrgList orgList = rsp.getOrgList();
		// Entries are gathered in a raw list, then copied into an Org array of exactly that size,
		// so toArray fills it in place.
		List result = new ArrayList();

	    for (int i = 0; i < orgList.sizeOfOrgArray(); i++) {
	    	ResponseBody010007.OrgList.Org org = orgList.getOrgArray(i);

	    	result.add( toOrg( org ) );

	    }
	    Org [] orgs = new Org[result.size()];
	    result.toArray( orgs );
		return orgs;
	}

	/**
	 * Adds the attribute code, the all-level flag and the org code to the 010007 request.
	 */
	public Org[] queryOrgPrivAreaByUser(String userid, String priccd,
			boolean areaIncludeChild, String attrCode, String areaCode)
			throws ClientException {
		RequestBody010007 req = RequestBody010007.Factory.newInstance();

		req.setUserUid(userid);
		req.setAttrCode(attrCode);
		req.setPrivilegeCode(priccd);
	    // True becomes all-level 1 and false becomes 0; the else-if branch runs whenever the first
	    // does not, so the flag is always set.
	    if(areaIncludeChild == true) {
	    	req.setAllLevel(1);
	    }else if(areaIncludeChild == false) {
	        req.setAllLevel(0);
	   }

	    req.setOrgCode(areaCode);

	    ResponseBody010007 rsp = (ResponseBody010007) ((BuaAccessClient) getClient())
				.process("010007", req);

		ResponseBody010007.OrgList orgList = rsp.getOrgList();
		List result = new ArrayList();

		for (int i = 0; i < orgList.sizeOfOrgArray(); i++) {
	        result.add(toOrg(orgList.getOrgArray(i)));
	    }

		Org [] orgs = new Org[result.size()];
	    result.toArray( orgs );
		return orgs;
	}

	/**
	 * Sets only the all-level flag beyond user and privilege, leaving the attribute and org codes
	 * unset.
	 */
	public Org[] queryOrgPrivAreaByUser(String userid, String priccd,
			boolean areaIncludeChild) throws ClientException {
		RequestBody010007 req = RequestBody010007.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
	    if(areaIncludeChild == true) {
	    	req.setAllLevel(1);
	    }else if(areaIncludeChild == false) {
	        req.setAllLevel(0);
		}

		ResponseBody010007 rsp = (ResponseBody010007) ((BuaAccessClient) getClient())
				.process("010007", req);

		ResponseBody010007.OrgList orgList = rsp.getOrgList();
		List result = new ArrayList();

		for (int i = 0; i < orgList.sizeOfOrgArray(); i++) {
			result.add(toOrg(orgList.getOrgArray(i)));
		}

		Org [] orgs = new Org[result.size()];
	    result.toArray( orgs );
		return orgs;
	}

	/**
	 * Paged form of the 010007 query; page number and size are passed through unchecked, so any
	 * limits on them come from the server.
	 */
	public Org[] queryOrgPrivAreaByUser(String userid, String priccd,
			boolean areaIncludeChild, String attrCode, String areaCode,
			int pageSize, int pageNo) throws ClientException {
		RequestBody010007 req = RequestBody010007.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);
	    if(areaIncludeChild == true) {
	    	req.setAllLevel(1);
	    }else if(areaIncludeChild == false) {
	        req.setAllLevel(0);
		}

	    req.setAttrCode(attrCode);
	    req.setOrgCode(areaCode);
		req.setPageNo(pageNo);
		req.setPageSize(pageSize);

		ResponseBody010007 rsp = (ResponseBody010007) ((BuaAccessClient) getClient())
				.process("010007", req);

		ResponseBody010007.OrgList orgList = rsp.getOrgList();
		List result = new ArrayList();

		for (int i = 0; i < orgList.sizeOfOrgArray(); i++)
	    {
	    	result.add(toOrg(orgList.getOrgArray(i)));
	    }

		Org [] orgs = new Org[result.size()];
	    result.toArray( orgs );
		return orgs;
	}

	/**
	 * Sends user and privilege to 010008 and converts each returned user with toUser.
	 */
	public User[] queryUserPrivAreaByUser(String userid, String priccd)
			throws ClientException {
		RequestBody010008 req = RequestBody010008.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);

		ResponseBody010008 rsp = (ResponseBody010008) ((BuaAccessClient) getClient())
				.process("010008", req);

		ResponseBody010008.UserList userList = rsp.getUserList();
		List result = new ArrayList();

	    for (int i = 0; i < userList.sizeOfUserArray(); i++) {
	    	result.add(toUser(userList.getUserArray(i)));
		}

		User [] users= new User[result.size()];
	    result.toArray( users );
		return users;
	}

	/**
	 * Narrows the 010008 query by attribute code and org code.
	 */
	public User[] queryUserPrivAreaByUser(String userid, String priccd,
			String attrCode, String areaCode) throws ClientException {
		RequestBody010008 req = RequestBody010008.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);

		req.setAttrCode(attrCode);

		req.setOrgCode(areaCode);

		ResponseBody010008 rsp = (ResponseBody010008) ((BuaAccessClient) getClient())
				.process("010008", req);

		ResponseBody010008.UserList userList = rsp.getUserList();

		List result = new ArrayList();

	    for (int i = 0; i < userList.sizeOfUserArray(); ++i)
	    {
	    	result.add(toUser(userList.getUserArray(i)));
	    }

		User [] users= new User[result.size()];
	    result.toArray( users );
		return users;
	}

	/**
	 * Paged 010008 query; pageNo and pageSize go onto the request as given.
	 */
	public User[] queryUserPrivAreaByUser(String userid, String priccd,
			String attrCode, String areaCode, int pageSize, int pageNo)
			throws ClientException {
		RequestBody010008 req = RequestBody010008.Factory.newInstance();

		req.setUserUid(userid);
		req.setPrivilegeCode(priccd);

		req.setAttrCode(attrCode);

		req.setOrgCode(areaCode);
		req.setPageNo(pageNo);
		req.setPageSize(pageSize);

		ResponseBody010008 rsp = (ResponseBody010008) ((BuaAccessClient) getClient())
				.process("010008", req);

		ResponseBody010008.UserList userList = rsp.getUserList();

		List result = new ArrayList();

	    for (int i = 0; i < userList.sizeOfUserArray(); ++i)
	    {
	        result.add(toUser(userList.getUserArray(i)));
	    }

		User [] users= new User[result.size()];
	    result.toArray( users );
		return users;
	}

	/**
	 * Copies one org of an 010007 response into a domain Org, as querySubOrgs does.
	 */
	private Org toOrg(ResponseBody010007.OrgList.Org responseOrg) {
		// Shared by every queryOrgPrivAreaByUser overload, so a field added here shows up in all
		// their results.
		Org org = new Org();
		org.setOrgCode(responseOrg.getOrgCode());
		org.setOrgName(responseOrg.getOrgName());
		org.setOrgType(responseOrg.getOrgType());
		org.setOrgSequence(new Integer(responseOrg.getOrgSequence()));
		return org;
	}

	/**
	 * Copies one user of an 010008 response into a domain User, as queryUsersByPrivilege does.
	 */
	private User toUser(ResponseBody010008.UserList.User responseUser) {
		// Used by all three queryUserPrivAreaByUser overloads, so a change here reaches each of
		// their results.
		User user = new User();
		user.setUserUid(responseUser.getUserUid());
		user.setUserName(responseUser.getUserName());
		user.setUserEmail(responseUser.getUserEmail());
		user.setUserEmailPublic(responseUser.getUserEmailPublic() == 0 ? Boolean.TRUE : Boolean.FALSE);
		user.setUserSex(responseUser.getUserSex().toString());
		return user;
	}

	/**
	 * Fetches apps for a user and app type via 010009 and copies six fields of each entry into a
	 * new App.
	 */
	public App[] queryAppByUser(String userid, String appType) throws ClientException {
		RequestBody010009 req = RequestBody010009.Factory.newInstance();

		req.setUserUid(userid);
		req.setAppType(appType);

		ResponseBody010009 rsp = (ResponseBody010009) ((BuaAccessClient) getClient())
				.process("010009", req);

		ResponseBody010009.AppList appList = rsp.getAppList();

		App[] apps = new App[appList.sizeOfAppArray()];

		for (int i = 0; i < appList.sizeOfAppArray(); ++i) {
			apps[i] = new App();
			apps[i].setAppCode(appList.getAppArray(i).getAppCode());
			apps[i].setAppHomeUrl(appList.getAppArray(i).getAppHomeUrl());
			apps[i].setAppLoginUrl(appList.getAppArray(i).getAppLoginUrl());
			apps[i].setAppName(appList.getAppArray(i).getAppName());
			apps[i].setAppType(appList.getAppArray(i).getAppType());
			apps[i].setAppIntegrateMode(appList.getAppArray(i).getAppIntegrateMode());
		}

		return apps;
	}

	/**
	 * Sends user, privilege, attribute, a type and a code to 010010 and reads back a single
	 * numeric result.
	 */
	@Override
	public Boolean checkPrivilegeScope(String userid, String type, String code,
			String priccd, String attrcd) throws ClientException {


		RequestBody010010 req = RequestBody010010.Factory.newInstance();
		
		req.setAttrCode(attrcd);
		req.setCode(code);
		req.setPrivilegeCode(priccd);
		// The type text is converted to the request's enumerated Type through forString before it
		// is set.
		req.setType(RequestBody010010.Type.Enum.forString(type));
		req.setUserUid(userid);
		
		ResponseBody010010 rsp = (ResponseBody010010) ((BuaAccessClient) getClient())
				.process("010010", req);

		// Only a result of 1 gives Boolean.TRUE; every other value gives Boolean.FALSE, so null is
		// never returned.
		return (rsp.getResult()==1 ? Boolean.TRUE : Boolean.FALSE);
	}
}
