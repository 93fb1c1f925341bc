/*
 * Implements the authorization calls by filling a request body and handing it, with a fixed code,
 * to the BuaManageClient returned by getClient(); no result is read back. Role grants and revokes
 * use bodies 140001 and 140002, and user or group grants and revokes use 140003 and 140004. Each
 * attribute overload pairs privilegeCodes[i] with attrCodes[i] as "privilege!attribute" before
 * conversion, so both overloads of one operation build the same request type. Failures from
 * process reach the caller as ClientException.
 */
package com.eltevo.sao.client.service.bua.manage.impl;

import com.eltevo.bua.sao.domains.request140001.RequestBody140001;
import com.eltevo.bua.sao.domains.request140002.RequestBody140002;
import com.eltevo.bua.sao.domains.request140003.RequestBody140003;
import com.eltevo.bua.sao.domains.request140004.RequestBody140004;
import com.eltevo.sao.client.BuaManageClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.enums.CarrierType;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.manage.AuthorizationService;
import com.eltevo.sao.client.util.UtilString;

public class AuthorizationServiceImpl extends AbstractService implements AuthorizationService {

    /**
     * The privilege codes go into the request unchanged; UtilString.convertToString turns the
     * array into the single string that the body field holds.
     */
    public void grant(String roleCode, String[] privilegeCodes) throws ClientException {
        RequestBody140001 requestBody = RequestBody140001.Factory.newInstance();
        requestBody.setRoleCode(roleCode);
        requestBody.setPrivileges(UtilString.convertToString(privilegeCodes));
        ((BuaManageClient) getClient()).process("140001", requestBody);
    }
    
    /**
     * The arrays are paired by index, and the output has privilegeCodes.length entries. If
     * attrCodes is shorter, an ArrayIndexOutOfBoundsException is thrown before anything is sent,
     * and any extra attribute codes are ignored.
     */
    public void grant(String roleCode, String[] privilegeCodes, String[] attrCodes) throws ClientException {
    	RequestBody140001 requestBody = RequestBody140001.Factory.newInstance();
        requestBody.setRoleCode(roleCode);
        //权限+!+属性
        String[] strPrivilegeCodes = new String[privilegeCodes.length];
        for(int i=0; i<privilegeCodes.length; i++) {
        	// Example: privilegeCodes {"P1","P2"} with attrCodes {"A1","A2"} yields
        	// {"P1!A1","P2!A2"}; a null attribute code becomes the text "null" through string
        	// concatenation.
        	strPrivilegeCodes[i] = privilegeCodes[i] + "!" + attrCodes[i];
        }
        requestBody.setPrivileges(UtilString.convertToString(strPrivilegeCodes));
        ((BuaManageClient) getClient()).process("140001", requestBody);
    }

    /**
     * Mirror of the plain role grant, sent as 140002 with the same unchanged privilege codes.
     */
    public void revoke(String roleCode, String[] privilegeCodes) throws ClientException {
        RequestBody140002 requestBody = RequestBody140002.Factory.newInstance();
        requestBody.setRoleCode(roleCode);
        requestBody.setPrivileges(UtilString.convertToString(privilegeCodes));
        ((BuaManageClient) getClient()).process("140002", requestBody);
    }
    
    /**
     * Builds the same index-paired "privilege!attribute" strings as the role attribute grant and
     * sends them as 140002, so the same length rules apply.
     */
    public void revoke(String roleCode, String[] privilegeCodes, String[] attrCodes) throws ClientException {
    	RequestBody140002 requestBody = RequestBody140002.Factory.newInstance();
        requestBody.setRoleCode(roleCode);
        //权限+!+属性
        String[] strPrivilegeCodes = new String[privilegeCodes.length];
        for(int i=0; i<privilegeCodes.length; i++) {
        	strPrivilegeCodes[i] = privilegeCodes[i] + "!" + attrCodes[i];
        }
        requestBody.setPrivileges(UtilString.convertToString(strPrivilegeCodes));
        ((BuaManageClient) getClient()).process("140002", requestBody);
    }

    public void grant(CarrierType type, String code, String[] privilegeCodes) throws ClientException {
        RequestBody140003 requestBody = RequestBody140003.Factory.newInstance();
        // The CarrierType's toString text is looked up among the request body's own type values,
        // so the two enums must share spellings; a null type throws NullPointerException here,
        // before the request is built.
        requestBody.setType(RequestBody140003.Type.Enum.forString(type.toString()));
        requestBody.setCode(code);
        requestBody.setPrivileges(UtilString.convertToString(privilegeCodes));
        ((BuaManageClient) getClient()).process("140003", requestBody);
    }
    
    /**
     * Same as the three-argument grant, except that the privilege strings carry attributes; the
     * index pairing and length rules of the role version apply.
     */
    public void grant(CarrierType type, String code, String[] privilegeCodes, String[] attrCodes) throws ClientException {
        RequestBody140003 requestBody = RequestBody140003.Factory.newInstance();
        requestBody.setType(RequestBody140003.Type.Enum.forString(type.toString()));
        requestBody.setCode(code);
        //权限+!+属性，例如"权限编码1!属性编码1"
        String[] tmpPrivilegeCodes = new String[privilegeCodes.length];
        for(int i=0; i<privilegeCodes.length; i++) {
        	tmpPrivilegeCodes[i] = privilegeCodes[i] + "!" + attrCodes[i];
        }
        requestBody.setPrivileges(UtilString.convertToString(tmpPrivilegeCodes));
        ((BuaManageClient) getClient()).process("140003", requestBody);
    }

    public void revoke(CarrierType type, String code, String[] privilegeCodes) throws ClientException {
        RequestBody140004 requestBody = RequestBody140004.Factory.newInstance();
        requestBody.setType(RequestBody140004.Type.Enum.forString(type.toString()));
        requestBody.setCode(code);
        requestBody.setPrivileges(UtilString.convertToString(privilegeCodes));
        ((BuaManageClient) getClient()).process("140004", requestBody);
    }
    
    /**
     * Counterpart of the user or group attribute grant: the same type lookup and
     * "privilege!attribute" pairing, sent as 140004.
     */
    public void revoke(CarrierType type, String code, String[] privilegeCodes, String[] attrCodes) throws ClientException {
        RequestBody140004 requestBody = RequestBody140004.Factory.newInstance();
        requestBody.setType(RequestBody140004.Type.Enum.forString(type.toString()));
        requestBody.setCode(code);
        //权限+!+属性
        String[] tmpPrivilegeCodes = new String[privilegeCodes.length];
        for(int i=0; i<privilegeCodes.length; i++) {
        	tmpPrivilegeCodes[i] = privilegeCodes[i] + "!" + attrCodes[i];
        }
        requestBody.setPrivileges(UtilString.convertToString(tmpPrivilegeCodes));
        ((BuaManageClient) getClient()).process("140004", requestBody);
    }
}
