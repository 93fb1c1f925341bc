package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.domain.bua.Dic;
import com.eltevo.sao.client.domain.bua.DicResourceData;
import com.eltevo.sao.client.service.Service;

/**
 * Dictionary lookups by type code.
 */
public interface DicService extends Service
{
    /**
     * The array overload returns one combined DicResourceData; the single-code overload returns a
     * Dic array.
     */
    public DicResourceData queryDicByTypes(String[] paramTypeCodes) throws ClientException;
    
    public Dic[] queryDicByTypes(String paramTypeCode) throws ClientException;
    
    public String queryDicTreeByTypes(String paramTypeCode) throws ClientException;
}
