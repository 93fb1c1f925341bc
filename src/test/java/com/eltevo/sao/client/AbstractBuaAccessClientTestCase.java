/*
 * Base test case that lazily builds one BuaAccessClient from the default access config file and
 * keeps it in a static field for every later test.
 */
package com.eltevo.sao.client;

import junit.framework.TestCase;

/**
 * 抽象测试类：BUA Access客户端。
 * <br>
 */
public class AbstractBuaAccessClientTestCase extends TestCase {

    /** BUA Access客户端实例 */
    protected static BuaAccessClient buaAccessClient = null;

    /**
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        // Only the first setUp that finds the field null builds the client; if that fails, the
        // field stays null and the next test tries again.
        if (buaAccessClient == null) {
            // 根据默认配置，取得BUA Access客户端实例
            buaAccessClient = ClientFactory.getBuaAccessClient();
        }
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
    }

}
