/*
 * Abstracts a key-value store of serializable objects with lookup, insert, removal, clearing and
 * counting.
 */
package com.eltevo.sao.client.cache;

import java.io.Serializable;

public interface Cache {

	public Serializable get(Serializable key);

	public void put(Serializable key, Serializable obj);

	public void remove(Serializable key);

	public void clear();
	
	public int getSize();
}
