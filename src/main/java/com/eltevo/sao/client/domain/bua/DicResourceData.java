/*
 * Stores arrays of Dic under a type string; putting the same type again replaces the earlier
 * array.
 */
package com.eltevo.sao.client.domain.bua;

import java.util.HashMap;
import java.util.Map;

public class DicResourceData {
	
	Map dicMap = new HashMap();
	
	public void put(String type, Dic[] dics){
		dicMap.put(type, dics);
	}
	
	public Dic[] get(String type){
		return (Dic[]) dicMap.get(type);
	}

	public Map getAll() {
		return dicMap;
	}
}
