/*
 * Sends one transaction to a remote handler as XML and turns the reply into a response body.
 * process builds a request document from the transaction code, the head credentials and the
 * caller's body, serializes it, hands the string to the configured handler and parses the string
 * that comes back. The optional listener is told before sending, when the send fails and after a
 * successful reply. Head credentials come from a one-shot override in RuntimeConfig, falling back
 * to the client Config, and each call clears that override. getTaskService hands out service
 * objects bound to this client.
 */
package com.eltevo.sao.client;

import com.eltevo.sao.client.listener.Listener;
import com.eltevo.sao.client.listener.TaskXmlBeanListener;
import com.eltevo.sao.client.listener.XmlListener;
import com.eltevo.sao.client.service.task.TaskService;
import com.eltevo.sao.client.service.task.impl.TaskServiceImpl;
import com.eltevo.sao.client.util.TaskXmlEncodeHelper;
import com.eltevo.sao.client.util.UtilString;
import com.eltevo.task.RequestBody;
import com.eltevo.task.RequestDocument;
import com.eltevo.task.RequestHead;
import com.eltevo.task.ResponseBody;
import com.eltevo.task.ResponseDocument;
import com.eltevo.task.ResponseHead;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

public class TaskClient implements Client {

	private final Log logger = LogFactory.getLog(this.getClass().getName());
	
	/**
	 * Read from the config once at construction and may be null, in which case every listener hook
	 * is skipped.
	 */
	private Listener listener = null;
	
	private Config config = null;
	
	public TaskClient(Config clientConfig) {
		this.config = clientConfig;
		this.listener = clientConfig.getListener();
	}

	/**
	 * Returns null when the handler gives back an empty response; throws ClientException when the
	 * send failed and ClientBizException when the response code is not "0000".
	 */
	public ResponseBody process(String trCode, RequestBody requestBody)
			throws ClientException {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("MSG Client processing ...");
			}

			RequestDocument requestDoc = RequestDocument.Factory.newInstance();
			// The encoding comes from the config and is set on the document before it is turned
			// into the XML string below.
			requestDoc.documentProperties().setEncoding(config.getEncoding());
			
			RequestDocument.Request request = requestDoc.addNewRequest();
			RequestHead requestHead = request.addNewHead();
			requestHead.setTrCode(trCode);
			// Must run after the head exists and before sending: it fills the four credential
			// fields and clears the RuntimeConfig override, so the override is used up even if the
			// send later fails.
			this.setRequestHeadConfig(requestHead);
			// These two head fields get the same fixed literals on every request, not per-call
			// values.
			requestHead.setClientTxSeq("1");
			requestHead.setMacCode("2");
			request.setHead(requestHead);
			request.setBody(requestBody);
			
			// Serialized once; this same string is sent, logged, passed to the XmlListener hooks
			// and logged again at error level if the send fails.
			String requestXml = TaskXmlEncodeHelper.buildXml(requestDoc);		

			if (logger.isDebugEnabled()) {
				logger.debug("RequestXml:\r\n");
				logger.debug(requestXml);
			}
			String responseXml = null;
			// send msg
			try {	
				// A listener may implement both interfaces, so the two checks are independent and
				// both before-hooks can run, bean hook first.
				if (listener != null) {
					if (listener instanceof TaskXmlBeanListener) {
						((TaskXmlBeanListener) listener).before(requestDoc);
					}
					
					if (listener instanceof XmlListener) {
						((XmlListener) listener).before(requestXml);
					}
				}
				if (logger.isDebugEnabled()) {
					logger.debug("begin process request xml ...");
				}
				// The before-hooks sit inside this try, so an exception from a hook aborts the
				// call exactly like a failed send.
				responseXml = config.getHandler().process(requestXml);
			} catch (Exception e) {
				logger.error(
						"Failed to process![TrCode: " + trCode + "]",e);
				logger.error(
						"RequestXml:\r\n" + requestXml);
				// The failure hooks run before the exception is rethrown as ClientException, which
				// keeps the original as its cause.
				if (listener != null) {
					
					if (listener instanceof TaskXmlBeanListener) {
						((TaskXmlBeanListener) listener).fail(requestDoc, e);
					}
					if (listener instanceof XmlListener) {
						((XmlListener) listener).fail(requestXml, e);
					}
				}
				throw new ClientException("Failed to process![TrCode: " + trCode + "]", e);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("End process request xml.");
				logger.debug("ResponseXml:\r\n");
				logger.debug(responseXml);
			}
			// An empty reply ends the call with null: no parsing, no code check and no
			// after-hooks.
			if (UtilString.isEmpty(responseXml)) {
				return null;
			}
			// A malformed reply makes XmlBeans throw XmlException, which the last catch turns into
			// ClientException.
			ResponseDocument responseDoc = ResponseDocument.Factory
					.parse(responseXml);

			ResponseHead responseHead = responseDoc.getResponse().getHead(); 
			// With the constant on the left, a missing response code counts as failure instead of
			// causing NullPointerException; the code and error message travel in
			// ClientBizException, and the after-hooks are skipped.
			if (!Constants.RESPONSE_CODE_SUCCESS.equals(responseHead.getRspCode())) {
				if (logger.isDebugEnabled()) {
					logger.warn("Client processed failure!");
				}
				throw new ClientBizException(
						responseHead.getRspCode(), responseHead.getErrMsg());
			}

			ResponseBody responseBody = responseDoc.getResponse().getBody();
			
			// The after-hooks get both the documents and the raw strings, and only once the reply
			// has parsed and its code matched success.
			if (listener != null) {
				if (listener instanceof TaskXmlBeanListener) {
					((TaskXmlBeanListener) listener).after(requestDoc, responseDoc);
				}
				if (listener instanceof XmlListener) {
					((XmlListener) listener).after(requestXml, responseXml);
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Client processed successful.");
			}

			return responseBody;

		} catch (XmlPaserException e) {
			// XmlPaserException is already a ClientException, but it is wrapped again under a
			// generic parse message.
			throw new ClientException("Xml parse error!", e);
		} catch (ClientBizException e) {
			// Rethrown unchanged so the caller receives the business code and message as they are.
			throw e;
		} catch (XmlException e) {
			throw new ClientException("Xml format error!", e);
		}

	}
	
	/**
	 * Each of the four credential fields is chosen on its own: a non-null RuntimeConfig value
	 * wins, otherwise the client Config value is used. Example: an override with only userUid set
	 * gives that userUid, plus the application code, application password and user password from
	 * Config.
	 */
	private void setRequestHeadConfig(RequestHead requestHead) {
		RequestHeadConfig requestHeadConfig = RuntimeConfig.getRequestHeadConfig();
		if (requestHeadConfig != null) {
			if (requestHeadConfig.getApplicationCode() != null) {
				requestHead.setApplicationCode(requestHeadConfig.getApplicationCode());
			} else {
				requestHead.setApplicationCode(this.config.getApplicationCode());
			}
			if (requestHeadConfig.getApplicationPassword() != null) {
				requestHead.setApplicationPassword(requestHeadConfig.getApplicationPassword());
			} else {
				requestHead.setApplicationPassword(this.config.getApplicationPassword());
			}
			if (requestHeadConfig.getUserUid() != null) {
				requestHead.setUserUid(requestHeadConfig.getUserUid());
			} else {
				requestHead.setUserUid(this.config.getUserUid());
				
			}
			if (requestHeadConfig.getUserPassword() != null) {
				requestHead.setUserPassword(requestHeadConfig.getUserPassword());
			} else {
				requestHead.setUserPassword(this.config.getUserPassword());
			}
		} else {
			requestHead.setApplicationCode(this.config.getApplicationCode());
			requestHead.setApplicationPassword(this.config.getApplicationPassword());
			requestHead.setUserUid(this.config.getUserUid());
			requestHead.setUserPassword(this.config.getUserPassword());			
		}
		
		//用完后马上清除，为下次使用做准备
		RuntimeConfig.setRequestHeadConfig(null);
	}
	
	/**
	 * Each call returns a new TaskServiceImpl wired to this client; nothing is cached between
	 * calls.
	 */
	public TaskService getTaskService() {
		TaskService taskService = new TaskServiceImpl();
		taskService.setClient(this);
		return taskService;
	}
}
