/*
 * Hooks for com.eltevo.bua documents: before gets the request, after adds the response, fail adds
 * the exception.
 */
package com.eltevo.sao.client.listener;

import com.eltevo.bua.RequestDocument;
import com.eltevo.bua.ResponseDocument;

public interface XmlBeanListener extends Listener {
	void before(RequestDocument requestDocument);

	void after(RequestDocument requestDocument,
			ResponseDocument responseDocument);

	void fail(RequestDocument requestDocument, Exception ex);

}
