/*
 * Maps dictionary lookups onto numbered request/response exchanges with the access service. Each
 * method builds a request body for one message code, sends it through the client from getClient()
 * cast to BuaAccessClient, and either copies the typed response into Dic objects or returns its
 * XML text. The class keeps no fields, so the three methods are independent and can be called in
 * any order.
 */
package com.eltevo.sao.client.service.bua.access.impl;

import com.eltevo.bua.sao.domains.request050001.RequestBody050001;
import com.eltevo.bua.sao.domains.request050002.RequestBody050002;
import com.eltevo.bua.sao.domains.request050003.RequestBody050003;
import com.eltevo.bua.sao.domains.response050001.ResponseBody050001;
import com.eltevo.bua.sao.domains.response050002.ResponseBody050002;
import com.eltevo.bua.sao.domains.response050003.ResponseBody050003;
import com.eltevo.sao.client.BuaAccessClient;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Dic;
import com.eltevo.sao.client.domain.bua.DicResourceData;
import com.eltevo.sao.client.service.AbstractService;
import com.eltevo.sao.client.service.bua.access.DicService;
import com.eltevo.sao.client.util.UtilString;

public class DicServiceImpl extends AbstractService implements DicService
{

    /* (non-Javadoc)
     * @see com.eltevo.sao.client.service.bua.access.DicService#queryDicByTypes(java.lang.String[])
     */
    @SuppressWarnings("deprecation")
    public DicResourceData queryDicByTypes( String[] dicTypes ) throws ClientException
    {
        //050001
        RequestBody050001 requestBody = RequestBody050001.Factory.newInstance();
        // The whole type array is turned into one string field by UtilString.convertToString, so a
        // single 050001 message asks for every requested type at once.
        requestBody.setDicTypes( UtilString.convertToString( dicTypes ) );
        ResponseBody050001 responseBody = (ResponseBody050001) ( (BuaAccessClient) getClient() ).process(
                "050001", requestBody );

        ResponseBody050001.TypeList typelist = responseBody.getTypeList();
        DicResourceData dicResourceData = new DicResourceData();
        for ( int i = 0; i < typelist.sizeOfTypeArray(); i++ )
        {
            // The array length comes from this type's entry count: a type holding 3 entries yields
            // Dic[3], filled at indices 0 to 2, and a type with no entries yields a zero-length
            // array.
            Dic[] dics = new Dic[typelist.getTypeArray( i ).getDicList().sizeOfDicArray()];
            for ( int j = 0; j < dics.length; j++ )
            {
                dics[j] = new Dic();
                dics[j].setDicCode( typelist.getTypeArray( i ).getDicList().getDicArray( j ).getDicCode() );
                dics[j].setDicCode2( typelist.getTypeArray( i ).getDicList().getDicArray( j ).getDicCode2() );
                dics[j].setDicCode3( typelist.getTypeArray( i ).getDicList().getDicArray( j ).getDicCode3() );
                dics[j].setDicName( typelist.getTypeArray( i ).getDicList().getDicArray( j ).getDicName() );
                dics[j].setDicName2( typelist.getTypeArray( i ).getDicList().getDicArray( j ).getDicName2() );
                dics[j].setDicName3( typelist.getTypeArray( i ).getDicList().getDicArray( j ).getDicName3() );
            }
            // Each array is stored under the type name taken from the response, not from the
            // caller's input, so the keys are whatever names the reply carries.
            dicResourceData.put( typelist.getTypeArray( i ).getName(), dics );
        }
        return dicResourceData;
    }

    /**
     * Single-type overload of the method above: it sends message 050002 and returns the entries as
     * a flat array instead of keying them by type, copying the same six code and name fields per
     * entry.
     */
    public Dic[] queryDicByTypes( String dicType ) throws ClientException
    {
        //050002
        RequestBody050002 requestBody = RequestBody050002.Factory.newInstance();
        requestBody.setDicType( dicType );
        ResponseBody050002 responseBody = (ResponseBody050002) ( (BuaAccessClient) getClient() ).process(
                "050002", requestBody );
        ResponseBody050002.DicList dicList = responseBody.getDicList();
        Dic[] dics = new Dic[dicList.sizeOfDicArray()];
        for ( int i = 0; i < dicList.sizeOfDicArray(); i++ )
        {
            dics[i] = new Dic();
            dics[i].setDicCode( dicList.getDicArray( i ).getDicCode() );
            dics[i].setDicCode2( dicList.getDicArray( i ).getDicCode2() );
            dics[i].setDicCode3( dicList.getDicArray( i ).getDicCode3() );
            dics[i].setDicName( dicList.getDicArray( i ).getDicName() );
            dics[i].setDicName2( dicList.getDicArray( i ).getDicName2() );
            dics[i].setDicName3( dicList.getDicArray( i ).getDicName3() );
        }
        return dics;
    }

    @Override
    public String queryDicTreeByTypes( String dicType ) throws ClientException
    {
    	//050003
        RequestBody050003 requestBody = RequestBody050003.Factory.newInstance();
        requestBody.setDicType( dicType );
        ResponseBody050003 responseBody = (ResponseBody050003) ( (BuaAccessClient) getClient() ).process( "050003", requestBody );
        
        // The tree comes back as the reply's raw XML string without any parsing, so the caller
        // must interpret its structure.
        String dicXml = responseBody.getDicXml();
        return dicXml;
    }

}
