package com.eltevo.sao.client.service.impl.bua.manage;

import com.eltevo.sao.client.AbstractBuaManageClientTestCase;

/**
 * Holds no tests yet.
 */
public class RoleServiceImplTest extends AbstractBuaManageClientTestCase {
}
