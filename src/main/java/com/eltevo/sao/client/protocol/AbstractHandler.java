/*
 * Base for handlers that keeps the Properties passed to setConfig, so subclasses can read them
 * through getConfig; process is left to subclasses.
 */
package com.eltevo.sao.client.protocol;

import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title: 抽象的协议处理器</p>
 * <p>Description: 实现了协议配置设定和查询</p>
 */

public abstract class AbstractHandler implements Handler {
  private final Log logger = LogFactory.getLog(this.getClass().getName());
  
  private Properties config = null;
  
  public Properties getConfig() {
    return config;
  }

  public void setConfig(Properties config) {
    this.config = config;
  }
  
  /**
   * Logs one key=value line per config entry at error level. setConfig must be called first,
   * because a null config makes the loop throw NullPointerException.
   */
  public void printConfig() {
	    StringBuffer buf = new StringBuffer();
	    buf.append("Config:").append(System.getProperty("line.separator"));
	    for (Iterator it = getConfig().entrySet().iterator(); it.hasNext();) 
	    	buf.append(it.next()).append(System.getProperty("line.separator"));
	    logger.error(buf.toString());
	  }

}
