/*
 * Maintains privileges and their attributes by building request bodies with codes 130001 to 130009
 * and passing each to the BuaManageClient. The single and batch adds copy the same Privilege
 * fields, with the batch adding one list entry per element under a shared parent. Attribute add
 * and remove share request 130008 and differ only in the op type ADD or DEL, while 130009 groups
 * attributes. In add, batch add and modify, the sequence and menu separator are copied only when
 * they are non-null.
 */
package com.eltevo.sao.client.service.bua.manage.impl;

import com.eltevo.bua.sao.domains.request130001.RequestBody130001;
import com.eltevo.bua.sao.domains.request130002.RequestBody130002;
import com.eltevo.bua.sao.domains.request130003.RequestBody130003;
import com.eltevo.bua.sao.domains.request130004.RequestBody130004;
import com.eltevo.bua.sao.domains.request130005.RequestBody130005;
import com.eltevo.bua.sao.domains.request130006.RequestBody130006;
import com.eltevo.bua.sao.domains.request130007.RequestBody130007;
import com.eltevo.bua.sao.domains.request130008.RequestBody130008;
import com.eltevo.bua.sao.domains.request130009.RequestBody130009;
import com.eltevo.sao.client.BuaManageClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Privilege;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.manage.PrivilegeService;
import com.eltevo.sao.client.util.UtilString;

public class PrivilegeServiceImpl extends AbstractService implements PrivilegeService {

    public void addPrivilege(Privilege privilege, String parentPrivilegeCode) throws ClientException {
        RequestBody130001 requestBody = RequestBody130001.Factory.newInstance();
        requestBody.setParentPrivilegeCode(parentPrivilegeCode);
        requestBody.setPrivilegeCode(privilege.getPrivilegeCode());
        requestBody.setPrivilegeDescription(privilege.getPrivilegeDesc());
        requestBody.setPrivilegeName(privilege.getPrivilegeName());
        // A null sequence leaves the field unset instead of passing null to the setter; the menu
        // separator below follows the same rule.
        if (privilege.getPrivilegeSequence() != null) 
        	requestBody.setPrivilegeSequence(privilege.getPrivilegeSequence());
        requestBody.setPrivilegeType(privilege.getPrivilegeType());
        // The group attribute code is copied here and in the batch add, but modiPrivilege does not
        // send it.
        requestBody.setGroupAttrCode(privilege.getGroupAttrCode()); 
        requestBody.setMenuImgSrc(privilege.getMenuImgSrc()); 
        if (privilege.getMenuSeparator() != null)
            requestBody.setMenuSeparator(privilege.getMenuSeparator());   
        requestBody.setMenuUrl(privilege.getMenuUrl());   
        ((BuaManageClient) getClient()).process("130001", requestBody);
    }
    
    /**
     * Example: two privileges with parent "ROOT" give a list of two entries in array order, each
     * with parent "ROOT". An empty array still sends a request with an empty list, and a null
     * element throws NullPointerException while the list is being built, before anything is sent.
     */
    public void addPrivilege(Privilege[] privileges, String parentPrivilegeCode) throws ClientException {
        RequestBody130002 requestBody = RequestBody130002.Factory.newInstance();
        RequestBody130002.PrivilegeList list = requestBody.addNewPrivilegeList();
        for(int i=0; i<privileges.length; i++) {
        	RequestBody130002.PrivilegeList.Privilege item = list.addNewPrivilege();
			item.setPrivilegeCode(privileges[i].getPrivilegeCode());
			item.setParentPrivilegeCode(parentPrivilegeCode);
			item.setPrivilegeDescription(privileges[i].getPrivilegeDesc());
			item.setPrivilegeName(privileges[i].getPrivilegeName());
			if (privileges[i].getPrivilegeSequence() != null) 
				item.setPrivilegeSequence(privileges[i].getPrivilegeSequence());
			item.setPrivilegeType(privileges[i].getPrivilegeType());
			item.setGroupAttrCode(privileges[i].getGroupAttrCode()); 
			item.setMenuImgSrc(privileges[i].getMenuImgSrc()); 
			if (privileges[i].getMenuSeparator() != null)
				item.setMenuSeparator(privileges[i].getMenuSeparator());   
			item.setMenuUrl(privileges[i].getMenuUrl());
        }
        ((BuaManageClient) getClient()).process("130002", requestBody);
    }

    /**
     * Sends neither a parent nor a group attribute code, so the parent changes only through
     * movePrivilege.
     */
    public void modiPrivilege (Privilege privilege) throws ClientException {
        RequestBody130003 requestBody = RequestBody130003.Factory.newInstance();
        requestBody.setMenuImgSrc(privilege.getMenuImgSrc());   
        if (privilege.getMenuSeparator() != null)
        	requestBody.setMenuSeparator(privilege.getMenuSeparator());
        requestBody.setMenuUrl(privilege.getMenuUrl());  
        requestBody.setPrivilegeCode(privilege.getPrivilegeCode());
        requestBody.setPrivilegeDescription(privilege.getPrivilegeDesc());
        requestBody.setPrivilegeName(privilege.getPrivilegeName());
        if (privilege.getPrivilegeSequence() != null) 
        	requestBody.setPrivilegeSequence(privilege.getPrivilegeSequence());
        requestBody.setPrivilegeType(privilege.getPrivilegeType());

        ((BuaManageClient) getClient()).process("130003", requestBody);
    }

    public void delPrivilege(String privilegeCode) throws ClientException {
        RequestBody130004 requestBody = RequestBody130004.Factory.newInstance();
        requestBody.setPrivilegeCode(privilegeCode);

        ((BuaManageClient) getClient()).process("130004", requestBody);
    }

    public void movePrivilege(String sourcePrivilegeCode, String targetPrivilegeCode) throws ClientException {
        RequestBody130005 requestBody = RequestBody130005.Factory.newInstance();
        requestBody.setSourcePrivilegeCode(sourcePrivilegeCode);
        requestBody.setTargetPrivilegeCode(targetPrivilegeCode);

        ((BuaManageClient) getClient()).process("130005", requestBody);
    }
    
    /**
     * Lock and unlock use separate requests, 130006 and 130007, each carrying only the privilege
     * code.
     */
    public void lockPrivilege (String privilegeCode) throws ClientException {
        RequestBody130006 requestBody = RequestBody130006.Factory.newInstance();
        requestBody.setPrivilegeCode(privilegeCode);

        ((BuaManageClient) getClient()).process("130006", requestBody);
    }
    public void unlockPrivilege (String privilegeCode) throws ClientException {
        RequestBody130007 requestBody = RequestBody130007.Factory.newInstance();
        requestBody.setPrivilegeCode(privilegeCode);

        ((BuaManageClient) getClient()).process("130007", requestBody);
    }
    
    /**
     * The attribute codes are converted to one string by UtilString.convertToString, and opType
     * ADD marks this 130008 request as adding them to the privilege.
     */
    public void appendPrivilegeAttrPrivileges(String privilegeCode, String[] attrCodes) throws ClientException {
    	RequestBody130008 requestBody = RequestBody130008.Factory.newInstance();
    	String attrCodeStr = UtilString.convertToString(attrCodes);
    	requestBody.setPrivilegeCode(privilegeCode);
        requestBody.setAttrCodes(attrCodeStr.toString());
        requestBody.setOpType("ADD");
        ((BuaManageClient) getClient()).process("130008", requestBody);
    }
    
    /**
     * Uses the same request 130008 as the add, with opType DEL to remove the listed attribute
     * codes instead.
     */
    public void romovePrivilegeAttrPrivileges(String privilegeCode,String[] attrCodes ) throws ClientException {
    	RequestBody130008 requestBody = RequestBody130008.Factory.newInstance();
    	String attrCodeStr = UtilString.convertToString(attrCodes);
    	requestBody.setPrivilegeCode(privilegeCode);
        requestBody.setAttrCodes(attrCodeStr.toString());
        requestBody.setOpType("DEL");
        ((BuaManageClient) getClient()).process("130008", requestBody);
    }
    
    /**
     * Sends the group code together with the converted attribute codes as 130009 to set those
     * attributes as one group.
     */
    public void setGroupAttrPrivileges(String groupAttrCode,String[] attrCodes ) throws ClientException {
    	RequestBody130009 requestBody = RequestBody130009.Factory.newInstance();
    	String attrCodeStr = UtilString.convertToString(attrCodes);
        requestBody.setGroupAttrCode(groupAttrCode);
        requestBody.setAttrCodes(attrCodeStr.toString());
        ((BuaManageClient) getClient()).process("130009", requestBody);
    }
}
