package com.eltevo.sao.client.cache;

/**
 * Unchecked wrapper for the failures of the cache implementation.
 */
public class CacheException extends RuntimeException {

	/**
	 * Unchecked, so cache failures pass through service methods that do not declare them.
	 */
	public CacheException(Throwable e) {
		super(e);
	}
}
