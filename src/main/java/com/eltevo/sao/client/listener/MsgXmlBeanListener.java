/*
 * Hooks for com.eltevo.msg documents: before gets the request, after adds the response, fail adds
 * the exception.
 */
package com.eltevo.sao.client.listener;

import com.eltevo.msg.RequestDocument;
import com.eltevo.msg.ResponseDocument;

public interface MsgXmlBeanListener extends Listener {
	void before(RequestDocument requestDocument);

	void after(RequestDocument requestDocument,
			ResponseDocument responseDocument);

	void fail(RequestDocument requestDocument, Exception ex);

}
