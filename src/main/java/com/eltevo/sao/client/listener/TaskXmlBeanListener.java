/*
 * Hooks for com.eltevo.task documents: before gets the request, after adds the response, fail adds
 * the exception.
 */
package com.eltevo.sao.client.listener;

import com.eltevo.task.RequestDocument;
import com.eltevo.task.ResponseDocument;

public interface TaskXmlBeanListener extends Listener {
	void before(RequestDocument requestDocument);

	void after(RequestDocument requestDocument,
			ResponseDocument responseDocument);

	void fail(RequestDocument requestDocument, Exception ex);

}
