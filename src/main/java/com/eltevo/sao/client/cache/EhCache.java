/*
 * Implements the Cache contract on one named Ehcache region taken from the singleton CacheManager,
 * so every instance of this class reads and writes the same region. Lookups, clearing and size
 * queries turn Ehcache's runtime errors into the package's CacheException.
 */
package com.eltevo.sao.client.cache;

import java.io.IOException;
import java.io.Serializable;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EhCache implements Cache {

    private final Log logger = LogFactory.getLog(this.getClass().getName());

    private static final String CACHE_NAME = "BUA_CLIENT_CACHE";

    private CacheManager cacheManager = null;

    private net.sf.ehcache.Cache cache = null;

    /**
     * If no region is configured under this name, one is added from the manager's default cache
     * settings and fetched again, and a warning is logged.
     */
    public EhCache() throws Exception {

        this.cacheManager = CacheManager.getInstance();
        this.cache = this.cacheManager.getCache(CACHE_NAME);
        if (this.cache == null) {
            logger.warn("Not found configuration for "+CACHE_NAME+". Configuring using the defaultCache settings.");
            this.cacheManager.addCache(CACHE_NAME);
            this.cache = this.cacheManager.getCache(CACHE_NAME);            
        }
    }


    public Serializable get(Serializable key) {

        if (logger.isDebugEnabled()) {
            logger.debug("key: " + key);
        }

        // A null key returns null at once without touching Ehcache.
        if (key == null) {
            return null;
        }

        Element element = null;
        try {
            element = cache.get(key);
        } catch (IllegalStateException e) {
            throw new CacheException(e);
        } catch (net.sf.ehcache.CacheException e) {
            throw new CacheException(e);
        }
        // A missing entry gives null, so callers cannot tell an absent key apart from one whose
        // lookup found nothing.
        if (element == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("cached object for " + key + " is null");
            }
            return null;
        } else {
            return (Serializable) element.getValue();
        }
    }


    /**
     * Unlike get, put and remove do not wrap Ehcache exceptions; any such exception reaches the
     * caller as Ehcache's own type.
     */
    public void put(Serializable key, Serializable value) {

        cache.put(createElement(key, value));
    }


    public void remove(Serializable key) {

        cache.remove(key);
    }

    public void clear() {
        try {
            // IllegalStateException and IOException from removeAll are both rethrown as
            // CacheException.
            this.cache.removeAll();
        } catch (IllegalStateException e) {
            throw new CacheException(e);
        } catch (IOException e) {
            throw new CacheException(e);
        }
    }


    /**
     * Protected hook that builds the stored Element from the key and value; a subclass can
     * override it to change what put stores.
     */
    protected Element createElement(Serializable key, Serializable value) {
        return new Element(key, value);
    }


    public int getSize() {
        try {
            return cache.getSize();
        } catch(IllegalStateException e) {
            throw new CacheException(e);
        } catch(net.sf.ehcache.CacheException e) {
            throw new CacheException(e);
        }
    }
}
