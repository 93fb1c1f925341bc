package com.eltevo.sao.client;

/**
 * <pre>
 * 客户端接口。
 * </pre>
 */
public interface Client {
}
