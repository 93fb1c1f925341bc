package com.eltevo.sao.client;

/**
 * <code>XmlPaserException</code> Xml定义错误类.<p>
 */
public class XmlPaserException extends ClientException {

	/**
	 * constructor.
	 * 
	 * @param msg
	 *            the msg code
	 * @param e
	 *            the e
	 */
	public XmlPaserException(String msg, Throwable e) {
		// Wraps an XML parse failure as a ClientException so callers can catch either type.
		super(msg, e);
	}
}
