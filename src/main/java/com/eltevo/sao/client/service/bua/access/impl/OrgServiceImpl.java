/*
 * Wraps the organization messages 030001 to 030009 of the access service. Each method creates a
 * request body, fills it from its arguments, sends it with its message code through the
 * BuaAccessClient from getClient(), and casts the reply to the matching response type. List
 * replies are copied element by element into Org or OrgEx arrays sized from the reply, so an empty
 * list gives an empty array, while tree queries return the reply's XML string as is. No fields are
 * kept, so calls are independent of each other.
 */
package com.eltevo.sao.client.service.bua.access.impl;

import com.eltevo.bua.sao.domains.request030001.RequestBody030001;
import com.eltevo.bua.sao.domains.request030002.RequestBody030002;
import com.eltevo.bua.sao.domains.request030003.RequestBody030003;
import com.eltevo.bua.sao.domains.request030004.RequestBody030004;
import com.eltevo.bua.sao.domains.request030005.RequestBody030005;
import com.eltevo.bua.sao.domains.request030006.RequestBody030006;
import com.eltevo.bua.sao.domains.request030007.RequestBody030007;
import com.eltevo.bua.sao.domains.request030008.RequestBody030008;
import com.eltevo.bua.sao.domains.request030009.RequestBody030009;
import com.eltevo.bua.sao.domains.response030001.ResponseBody030001;
import com.eltevo.bua.sao.domains.response030002.ResponseBody030002;
import com.eltevo.bua.sao.domains.response030003.ResponseBody030003;
import com.eltevo.bua.sao.domains.response030004.ResponseBody030004;
import com.eltevo.bua.sao.domains.response030005.ResponseBody030005;
import com.eltevo.bua.sao.domains.response030006.ResponseBody030006;
import com.eltevo.bua.sao.domains.response030007.ResponseBody030007;
import com.eltevo.bua.sao.domains.response030008.ResponseBody030008;
import com.eltevo.bua.sao.domains.response030009.ResponseBody030009;
import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Org;
import com.eltevo.sao.client.domain.bua.OrgEx;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.access.OrgService;

public class OrgServiceImpl extends AbstractService implements OrgService
{

    /* (non-Javadoc)
     * @see com.eltevo.sao.client.service.bua.access.OrgService#getOrgBaseInfo(java.lang.String, java.lang.String)
     */
    @SuppressWarnings( "deprecation" )
	public Org getOrgBaseInfo(String type, String code) throws ClientException{
    	// The base-info lookup identifies one organization by a type plus a code, both taken from
    	// the arguments.
    	RequestBody030001 requestBody = RequestBody030001.Factory.newInstance();
        requestBody.setCode(code);
        // The caller's string is converted into the request's enumerated Type through forString
        // rather than being set as free text.
        requestBody.setType(RequestBody030001.Type.Enum.forString(type));
        ResponseBody030001 responseBody  =  (ResponseBody030001) ((BuaAccessClient)getClient()).process("030001", requestBody);
        Org org = new Org();
        org.setOrgName(responseBody.getOrgName());
        org.setOrgCode(responseBody.getOrgCode());
        org.setOrgType(responseBody.getOrgType());
        // Only name, code, type and sequence are filled here; the master flag is not set by this
        // message.
        org.setOrgSequence(new Integer(responseBody.getOrgSequence()));
        return org;
    }

    /* (non-Javadoc)
     * @see com.eltevo.sao.client.service.bua.access.OrgService#getOrgExInfo(java.lang.String)
     */
    @SuppressWarnings( "deprecation" )
	public OrgEx[] getOrgExInfo(String orgCode) throws ClientException{
    	RequestBody030002 requestBody = RequestBody030002.Factory.newInstance();
        requestBody.setOrgCode(orgCode);
        ResponseBody030002 responseBody  = (ResponseBody030002) ( (BuaAccessClient) getClient() ).process("030002", requestBody);
        // The reply's list is read as one array, and each element's code and value become the
        // exCode and exValue of one OrgEx, e.g. two pairs in the reply give OrgEx[2].
        ResponseBody030002.OrgExList.OrgEx [] responseOrgEx = responseBody.getOrgExList().getOrgExArray();
        int orgExLength = responseOrgEx.length;
        OrgEx[] orgEx = new OrgEx[orgExLength];
        for ( int i = 0; i < orgExLength; ++i ) {
            orgEx[i] = new OrgEx();
            orgEx[i].setExCode(responseOrgEx[i].getCode());
            orgEx[i].setExValue(responseOrgEx[i].getValue());
        }
        return orgEx;
    }

    /* (non-Javadoc)
     * @see com.eltevo.sao.client.service.bua.access.OrgService#querySubOrgs(java.lang.String)
     */
    @SuppressWarnings( "deprecation" )
	public Org[] querySubOrgs( String orgCode ) throws ClientException {
    	RequestBody030003 requestBody = RequestBody030003.Factory.newInstance();
        requestBody.setOrgCode(orgCode);
        ResponseBody030003 responseBody =   (ResponseBody030003) ((BuaAccessClient) getClient()).process(   "030003", requestBody );
        // Child organizations of orgCode are copied into an array of the same length, each with
        // code, name, type and sequence.
        ResponseBody030003.OrgList.Org[] responseOrg = responseBody.getOrgList().getOrgArray();
        int responseOrgLength = responseOrg.length;
        Org[] org = new Org[responseOrgLength];
        for (int i = 0; i < responseOrgLength; ++i) {
            org[i] = new Org();
            org[i].setOrgCode(responseOrg[i].getOrgCode());
            org[i].setOrgName(responseOrg[i].getOrgName());
            org[i].setOrgType(responseOrg[i].getOrgType());
            org[i].setOrgSequence(new Integer(responseOrg[i]
                                                  .getOrgSequence()));
        }
        return org;
    }

    /* (non-Javadoc)
     * @see com.eltevo.sao.client.service.bua.access.OrgService#queryOrgsByUser(java.lang.String)
     */
    @SuppressWarnings( "deprecation" )
	public Org[] queryOrgsByUser( String userUid ) throws ClientException {
    	// Looks up organizations by user uid instead of by org code; unlike the other org lists,
    	// this reply also carries a master flag.
    	RequestBody030004 requestBody = RequestBody030004.Factory.newInstance();
        requestBody.setUserUid(userUid);
        ResponseBody030004 responseBody =  (ResponseBody030004)((BuaAccessClient) getClient()).process( "030004", requestBody );
        ResponseBody030004.OrgList.Org[] responseOrg = responseBody.getOrgList().getOrgArray();
        int responseOrgLength = responseOrg.length;
        Org[] org = new Org[responseOrgLength];
        for (int i = 0; i < responseOrgLength; ++i) {
            org[i] = new Org();
            org[i].setOrgCode(responseOrg[i].getOrgCode());
            // Only an isMaster value of exactly 1 marks the organization as the user's master one;
            // 0 or any other number gives false.
            org[i].setMaster( responseOrg[i].getIsMaster() == 1 );
            org[i].setOrgName(responseOrg[i].getOrgName());
            org[i].setOrgType(responseOrg[i].getOrgType());
            org[i].setOrgSequence(new Integer(responseOrg[i]
                                                  .getOrgSequence()));
        }
        return org;
    }

	@Override
	public String queryOrgTree(String orgCode) throws ClientException {
		RequestBody030005 requestBody = RequestBody030005.Factory.newInstance();
    	requestBody.setOrgCode(orgCode);
    	ResponseBody030005 responseBody = (ResponseBody030005) ((BuaAccessClient) getClient()).process( "030005", requestBody );
        // Returns the tree below orgCode as the reply's XML text; queryAllOrgTree below sends the
        // same kind of request under code 030006 and returns its XML the same way.
        return responseBody.getOrgXml();
	}

	@Override
	public String queryAllOrgTree(String orgCode) throws ClientException {
		RequestBody030006 requestBody = RequestBody030006.Factory.newInstance();
    	requestBody.setOrgCode(orgCode);
    	ResponseBody030006 responseBody = (ResponseBody030006) ((BuaAccessClient) getClient()).process( "030006", requestBody );
        return responseBody.getOrgXml();
	}

	@Override
	public String getUnitCode( String type, String code) throws ClientException {
		RequestBody030007 requestBody = RequestBody030007.Factory.newInstance();
    	// Same type conversion as in getOrgBaseInfo, paired with a code, to fetch the unit code
    	// that the reply carries as a single string.
    	requestBody.setType(RequestBody030007.Type.Enum.forString( type ));
    	requestBody.setCode( code );
    	ResponseBody030007 responseBody = (ResponseBody030007) ((BuaAccessClient) getClient()).process( "030007", requestBody );
        return responseBody.getUnitCode();
	}
	@SuppressWarnings("deprecation")
    @Override
    public Org[] queryUnits( String unitType ) throws ClientException
    {
        RequestBody030008 requestBody = RequestBody030008.Factory.newInstance();
        requestBody.setUnitType( unitType );
        ResponseBody030008 responseBody = (ResponseBody030008) ((BuaAccessClient) getClient()).process( "030008", requestBody );
        // Units of the requested unitType come back as an org list; each is mapped like in
        // querySubOrgs, with the sequence wrapped in an Integer.
        ResponseBody030008.OrgList.Org[] responseOrgs = responseBody.getOrgList().getOrgArray();
        Org[] orgs = new Org[responseOrgs.length];
        for ( int i = 0; i < orgs.length; i++ )
        {
            orgs[i] = new Org();
            orgs[i].setOrgCode( responseOrgs[i].getOrgCode() );
            orgs[i].setOrgName( responseOrgs[i].getOrgName() );
            orgs[i].setOrgSequence( new Integer( responseOrgs[i].getOrgSequence() ) );
            orgs[i].setOrgType( responseOrgs[i].getOrgType() );
        }
        return orgs;
    }
	
    @SuppressWarnings("deprecation")
    @Override
    public Org getTopOrg() throws ClientException
    {
        // Message 030009 takes no parameters, so the request body is sent exactly as the factory
        // creates it.
        RequestBody030009 requestBody = RequestBody030009.Factory.newInstance();
        ResponseBody030009 responseBody = (ResponseBody030009) ((BuaAccessClient) getClient()).process( "030009", requestBody );
        Org org = new Org();
        // Only code and name are copied from the reply, so type and sequence stay unset on the
        // returned Org.
        org.setOrgCode( responseBody.getOrgCode() );
        org.setOrgName( responseBody.getOrgName() );
        return org;
    }

}
