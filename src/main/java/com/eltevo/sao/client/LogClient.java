/*
 * Runs one transaction against the server. process builds a bua RequestDocument whose head holds
 * the transaction code, fixed sequence and MAC values and the credentials, serializes it with
 * XmlEncodeHelper and sends the string through the Config's Handler. The reply is parsed, and its
 * head code must equal Constants.RESPONSE_CODE_SUCCESS before the body is returned. An optional
 * Listener gets before, after or fail callbacks, depending on which listener interfaces it
 * implements. Credentials come from a one-shot per-thread RuntimeConfig override, falling back to
 * Config.
 */
package com.eltevo.sao.client;

import com.eltevo.bua.RequestBody;
import com.eltevo.bua.RequestDocument;
import com.eltevo.bua.RequestHead;
import com.eltevo.bua.ResponseBody;
import com.eltevo.bua.ResponseDocument;
import com.eltevo.bua.ResponseHead;
import com.eltevo.sao.client.listener.Listener;
import com.eltevo.sao.client.listener.XmlBeanListener;
import com.eltevo.sao.client.listener.XmlListener;
import com.eltevo.sao.client.service.log.LogService;
import com.eltevo.sao.client.service.log.impl.LogServiceImpl;
import com.eltevo.sao.client.util.UtilString;
import com.eltevo.sao.client.util.XmlEncodeHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * 开发包客户端。提供与服务端进行交易的实现
 */
public class LogClient implements Client {
	private final Log logger = LogFactory.getLog(getClass().getName());

	/**
	 * Taken from the Config once, in the constructor, so a later Config.setListener does not reach
	 * this client.
	 */
	private Listener listener = null;

	private Config config = null;

	/**
	 * 构造方法
	 *
	 * @param clientConfig
	 *            客户端基本配置信息
	 */
	public LogClient(Config clientConfig) {
		this.config = clientConfig;
		this.listener = clientConfig.getListener();
	}

	/*
	 * 与服务端进行交易
	 */
	public ResponseBody process(String trCode, RequestBody requestBody)
			throws ClientException {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Client processing ...");
			}
			RequestDocument requestDoc = RequestDocument.Factory.newInstance();
			// Sets the encoding used when the request document is serialized.
			requestDoc.documentProperties().setEncoding(config.getEncoding());
			RequestDocument.Request request = requestDoc.addNewRequest();
			RequestHead requestHead = request.addNewHead();
			requestHead.setTrCode(trCode);
			// The same fixed sequence and MAC values go into every request.
			requestHead.setClientTxSeq("1");
			requestHead.setMacCode("2");
			// Consumes and clears any per-thread head override that the caller set.
			this.setRequestHeadConfig(requestHead);
			request.setHead(requestHead);
			request.setBody(requestBody);
			String requestXml = XmlEncodeHelper.buildXml(requestDoc);

			if (logger.isDebugEnabled()) {
				logger.debug("RequestXml:\r\n");
				logger.debug(requestXml);
			}
			// Handler failures are caught, logged, passed to the listener and rethrown.
			String responseXml = null;
			try {
				// A listener that implements both interfaces gets both before calls, the XmlBean
				// one first.
				if (listener != null) {
					if (listener instanceof XmlBeanListener) {
						((XmlBeanListener) listener).before(requestDoc);
					}// end if
					if (listener instanceof XmlListener) {
						((XmlListener) listener).before(requestXml);
					}
				}
				if (logger.isDebugEnabled()) {
					logger.debug("begin process request xml ...");
				}
				responseXml = config.getHandler().process(requestXml);
			} catch (Exception e) {
				logger.error("Failed to process![TrCode: " + trCode + "]", e);
				logger.error("RequestXml:\r\n" + requestXml);
				if (listener != null) {
					if (listener instanceof XmlBeanListener) {
						((XmlBeanListener) listener).fail(requestDoc, e);
					}// end if
					if (listener instanceof XmlListener) {
						((XmlListener) listener).fail(requestXml, e);
					}// end if
				}
				throw new ClientException("Failed to process![TrCode: " + trCode + "]", e);
			}// end try
			if (logger.isDebugEnabled()) {
				logger.debug("End process request xml.");
				logger.debug("ResponseXml:\r\n");
				logger.debug(responseXml);
			}

			// A null or empty response is reported as a null body.
			if (UtilString.isEmpty(responseXml)) {
				return null;
			}// end if
			ResponseDocument responseDoc = ResponseDocument.Factory
					.parse(responseXml);
			ResponseHead responseHead = responseDoc.getResponse().getHead();
			// Comparing from the constant side makes a missing response code count as failure too;
			// for example, rspCode "0001" and null both raise ClientBizException with the server's
			// code and message.
			if (!Constants.RESPONSE_CODE_SUCCESS.equals(responseHead
					.getRspCode())) {
				if (logger.isDebugEnabled()) {
					logger.warn("Client processed failure!");
				}
				throw new ClientBizException(responseHead.getRspCode(),
						responseHead.getErrMsg());
			}// end if

			ResponseBody responseBody = responseDoc.getResponse().getBody();

			// After callbacks run only on success; an empty reply, which returns null earlier, or
			// a business error skips them.
			if (listener != null) {
				if (listener instanceof XmlBeanListener) {
					((XmlBeanListener) listener).after(requestDoc, responseDoc);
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
			throw new ClientException("Xml parse error!", e);
		} catch (ClientBizException cbe) {
			throw cbe;
		} catch (XmlException e) {
			throw new ClientException("Xml format error!", e);
		}
	}

	/**
	 * Each of the four head values is chosen separately: a non-null override wins, otherwise
	 * Config's value is used. For example, an override holding only userUid u2 gives uid u2, with
	 * the application code, application password and user password taken from Config.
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
		// Clearing here limits an override to the next request on the same thread; the call after
		// it falls back to Config.
		RuntimeConfig.setRequestHeadConfig(null);
	}

	/**
	 * Returns a new LogServiceImpl bound to this client on every call.
	 */
	public LogService getLogService(){
		LogService logService = new LogServiceImpl();
		logService.setClient(this);
		return logService;
	}

}
