/*
 * Base test case that builds one MsgClient from the default message config file on the first setUp
 * and shares it through a static field with every later test.
 */
package com.eltevo.sao.client;

import junit.framework.TestCase;

/**
 * 抽象测试类：Msg客户端。
 * <br>
 */
public class AbstractMsgClientTestCase extends TestCase {

    /** Msg客户端实例 */
    protected static MsgClient msgClient = null;

    /**
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        if (msgClient == null) {
            // 根据默认配置，取得Msg客户端实例
            msgClient = ClientFactory.getMsgClient();
        }
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
    }

}
