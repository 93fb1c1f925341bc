/*
 * Same three hooks as the bean listeners, but over raw XML strings.
 */
package com.eltevo.sao.client.listener;

/**
 * 事务前后监听器
 */
public interface XmlListener extends Listener {
  void before(String requestXml);

  void after(String requestXml, String responseXml);

  void fail(String requestXml, Exception ex);

}
