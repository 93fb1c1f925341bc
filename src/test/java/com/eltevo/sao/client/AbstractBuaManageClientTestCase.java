/*
 * Base test case holding two lazily built static clients, one for access and one for manage, each
 * created from its default config file by the first setUp that finds it null and then shared.
 */
package com.eltevo.sao.client;

import junit.framework.TestCase;

/**
 * 抽象测试类：BUA Manage客户端。
 * <br>
 */
public class AbstractBuaManageClientTestCase extends TestCase {

    /**
     * This static field belongs to this class alone, so it is built apart from the one in the
     * access test base.
     */
    protected static BuaAccessClient buaAccessClient = null;

    /** BUA Manage客户端实例 */
    protected static BuaManageClient buaManageClient = null;

    /**
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        if (buaAccessClient == null) {
            // 根据默认配置，取得BUA Access客户端实例
            buaAccessClient = ClientFactory.getBuaAccessClient();
        }
        if (buaManageClient == null) {
            // 根据默认配置，取得BUA Manage客户端实例
            buaManageClient = ClientFactory.getBuaManageClient();
        }
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
    }

}
