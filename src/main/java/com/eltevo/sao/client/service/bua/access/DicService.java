/*
 * Dictionary lookups. The queryDicByTypes overloads differ by argument: an array of types returns
 * one DicResourceData, and a single type returns a Dic array. The tree form returns a String.
 */
package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Dic;
import com.eltevo.sao.client.domain.bua.DicResourceData;
import com.eltevo.sao.client.service.Service;

public interface DicService extends Service
{
    public DicResourceData queryDicByTypes(String[] dicTypes) throws ClientException;
    
    public Dic[] queryDicByTypes(String dicType) throws ClientException;
    
    public String queryDicTreeByTypes(String dicType) throws ClientException;
}
