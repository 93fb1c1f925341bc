/*
 * XmlListener that only logs: before and after each write a debug line, and fail writes an error
 * line. The XML strings and the exception passed in are ignored.
 */
package com.eltevo.sao.client.listener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MockXmlListener implements XmlListener {
  private final Log logger = LogFactory.getLog(this.getClass().getName());
  
  public void after(String requestXml, String responseXml) {
    logger.debug("MockXmlListener after ...");
  }

  public void before(String requestXml) {
    logger.debug("MockXmlListener before ...");
  }

  public void fail(String requestXml, Exception ex) {
    logger.error("MockXmlListener fail ...");
  }
}
