package com.eltevo.sao.client.listener;

/**
 * 事务前后监听器
 */
public interface Listener {
}
