/*
 * Sends one message-platform transaction. process builds a msg RequestDocument whose head carries
 * the transaction code, the credentials and fixed sequence and MAC values, turns it into XML with
 * MsgXmlEncodeHelper and passes that string to the Config's Handler. A non-empty reply is parsed
 * and its head code compared with Constants.RESPONSE_CODE_SUCCESS; only then is the body returned.
 * A configured Listener gets before, after or fail callbacks according to whether it implements
 * MsgXmlBeanListener, XmlListener or both. getMsgService returns a MsgServiceImpl wired to this
 * client.
 */
package com.eltevo.sao.client;

import com.eltevo.msg.RequestBody;
import com.eltevo.msg.RequestDocument;
import com.eltevo.msg.RequestHead;
import com.eltevo.msg.ResponseBody;
import com.eltevo.msg.ResponseDocument;
import com.eltevo.msg.ResponseHead;
import com.eltevo.sao.client.listener.Listener;
import com.eltevo.sao.client.listener.MsgXmlBeanListener;
import com.eltevo.sao.client.listener.XmlListener;
import com.eltevo.sao.client.service.msg.MsgService;
import com.eltevo.sao.client.service.msg.impl.MsgServiceImpl;
import com.eltevo.sao.client.util.MsgXmlEncodeHelper;
import com.eltevo.sao.client.util.UtilString;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * 消息平台客户端。提供与服务端进行交易的实现
 */
public class MsgClient implements Client {
	private final Log logger = LogFactory.getLog(getClass().getName());

	/**
	 * Read from the Config only in the constructor; replacing the Config's listener afterwards has
	 * no effect here.
	 */
	private Listener listener = null;

	private Config config = null;

	/**
	 * 构造方法
	 *
	 * @param clientConfig
	 *            客户端基本配置信息
	 */
	public MsgClient(Config clientConfig) {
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
				logger.debug("MSG Client processing ...");
			}
			RequestDocument requestDoc = RequestDocument.Factory.newInstance();
			// The configured encoding is used when the request document is serialized.
			requestDoc.documentProperties().setEncoding(config.getEncoding());
			RequestDocument.Request request = requestDoc.addNewRequest();
			RequestHead requestHead = request.addNewHead();
			requestHead.setTrCode(trCode); // msg header
			// Applies the credentials and clears the thread's override. It sets fields other than
			// trCode, sequence and MAC, so its place among those calls does not change the head.
			this.setRequestHeadConfig(requestHead);
			requestHead.setClientTxSeq("1");
			requestHead.setMacCode("2");
			request.setHead(requestHead);
			request.setBody(requestBody);
			String requestXml = MsgXmlEncodeHelper.buildXml(requestDoc);

			if (logger.isDebugEnabled()) {
				logger.debug("RequestXml:\r\n");
				logger.debug(requestXml);
			}
			String responseXml = null;
			try {
				// When the listener implements both interfaces, the MsgXmlBean before call runs
				// ahead of the XmlListener one.
				if (listener != null) {
					if (listener instanceof MsgXmlBeanListener) {
						((MsgXmlBeanListener) listener).before(requestDoc);
					}// end if
					if (listener instanceof XmlListener) {
						((XmlListener) listener).before(requestXml);
					}
				}
				if (logger.isDebugEnabled()) {
					logger.debug("begin process request xml ...");
				}
				// If the handler throws, the exception is logged and given to the listener, then
				// rethrown.
				responseXml = config.getHandler().process(requestXml);
			} catch (Exception e) {
				logger.error("Failed to process![TrCode: " + trCode + "]", e);
				logger.error("RequestXml:\r\n" + requestXml);
				if (listener != null) {
					if (listener instanceof MsgXmlBeanListener) {
						((MsgXmlBeanListener) listener).fail(requestDoc, e);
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

			// An empty reply returns null at once, skipping parsing, the code check and the after
			// callbacks.
			if (UtilString.isEmpty(responseXml)) {
				return null;
			}// end if
			ResponseDocument responseDoc = ResponseDocument.Factory
					.parse(responseXml);
			ResponseHead responseHead = responseDoc.getResponse().getHead();
			// Any code other than "0000", null included, raises ClientBizException carrying the
			// server's code and error message; the constant is the receiver, so a null code does
			// not throw.
			if (!Constants.RESPONSE_CODE_SUCCESS.equals(responseHead
					.getRspCode())) {
				if (logger.isDebugEnabled()) {
					logger.warn("Client processed failure!");
				}
				throw new ClientBizException(responseHead.getRspCode(),
						responseHead.getErrMsg());
			}// end if

			ResponseBody responseBody = responseDoc.getResponse().getBody();

			// After callbacks fire only once the response code has passed.
			if (listener != null) {
				if (listener instanceof MsgXmlBeanListener) {
					((MsgXmlBeanListener) listener).after(requestDoc,
							responseDoc);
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
	 * Picks each credential on its own: the override value when it is not null, else Config's. For
	 * example, an override holding only applicationCode A2 gives the head A2 plus the password,
	 * uid and user password from Config; with no override, all four come from Config.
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
		// Reset after use, so a caller must set a new override before each request that needs one.
		RuntimeConfig.setRequestHeadConfig(null);
	}

	/**
	 * Each call creates a separate MsgServiceImpl wired to this client.
	 */
	public MsgService getMsgService() {
		MsgService msgService =  new MsgServiceImpl();
		msgService.setClient(this);
		return msgService;
	}

}
