/*
 * Sends BUA Access requests as XML through the handler that Config supplies, with an optional
 * response cache in front of it. process wraps a transaction code and body in a request document,
 * fills the head from a one-shot RuntimeConfig override or else from Config, serializes it, and
 * then reads, clears or skips the cache depending on the code before calling the handler. The
 * reply is parsed, a failure code becomes ClientBizException, and only successful replies fetched
 * on a cache miss are stored. Listeners see the request before the call, the exception on error,
 * and both sides after success. The service getters hand out fresh service objects bound to this
 * client.
 */
package com.eltevo.sao.client;

import com.eltevo.bua.RequestBody;
import com.eltevo.bua.RequestDocument;
import com.eltevo.bua.RequestHead;
import com.eltevo.bua.ResponseBody;
import com.eltevo.bua.ResponseDocument;
import com.eltevo.bua.ResponseHead;
import com.eltevo.sao.client.cache.Cache;
import com.eltevo.sao.client.listener.Listener;
import com.eltevo.sao.client.listener.XmlBeanListener;
import com.eltevo.sao.client.listener.XmlListener;
import com.eltevo.sao.client.service.bua.access.AuthorizationService;
import com.eltevo.sao.client.service.bua.access.CommonService;
import com.eltevo.sao.client.service.bua.access.DicService;
import com.eltevo.sao.client.service.bua.access.OrgService;
import com.eltevo.sao.client.service.bua.access.RoleService;
import com.eltevo.sao.client.service.bua.access.UserService;
import com.eltevo.sao.client.service.bua.access.impl.AuthorizationServiceImpl;
import com.eltevo.sao.client.service.bua.access.impl.CommonServiceImpl;
import com.eltevo.sao.client.service.bua.access.impl.DicServiceImpl;
import com.eltevo.sao.client.service.bua.access.impl.OrgServiceImpl;
import com.eltevo.sao.client.service.bua.access.impl.RoleServiceImpl;
import com.eltevo.sao.client.service.bua.access.impl.UserServiceImpl;
import com.eltevo.sao.client.util.UtilString;
import com.eltevo.sao.client.util.XmlEncodeHelper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * <pre>
 * 客户端：BUA Access。
 * 调用BUA Access的服务
 * </pre>
 */
public class BuaAccessClient implements Client {

	/** 日志 */
	private final Log logger = LogFactory.getLog(getClass().getName());

	/** 事件监听器 */
	private Listener listener = null;

	/** 配置 */
	private Config config = null;
	
	/** 缓存 */
	private Cache cache = null;

	/**
	 * 构造方法。
	 *
	 * @param clientConfig
	 * 客户端配置类：Config
	 */
	public BuaAccessClient(Config clientConfig) {
		// The listener and cache are read from the config once here; a null listener turns off
		// every hook and a null cache sends each call to the handler.
		config = clientConfig;
		listener = clientConfig.getListener();
		cache = clientConfig.getCache();
	}

	/**
     * 处理请求，并返回响应。
     *
     * @param trCode
     * 交易码
     * @param requestBody
     * 请求Body
     * @return 响应Body
     * @throws ClientException
     * 客户端异常
     */
    public ResponseBody process(String trCode, RequestBody requestBody) throws ClientException{

        // Cache bookkeeping for this call: key is set only when a cacheable code is looked up,
        // requiredRemoteCall stays true unless a cached reply is found, and requiredCache becomes
        // true only on a miss, so the later put always has a key.
        String key = null;
        boolean requiredRemoteCall = true;
        boolean requiredCache = false;
        
		// Handler failures leave this method as ClientException, after the fail listeners.
		try {

			if (logger.isDebugEnabled()) {
                logger.debug("Client processing ...");
            }
			
			// 创建RequestDocument对象
			RequestDocument requestDoc = RequestDocument.Factory.newInstance();
            // 设置Document编码
			requestDoc.documentProperties().setEncoding(config.getEncoding());
			// 创建Request对象
			RequestDocument.Request request = requestDoc.addNewRequest();
			// 创建报文头对象
			RequestHead requestHead = request.addNewHead();
			// 设置交易码
			requestHead.setTrCode(trCode);
			// 设置流水号
			requestHead.setClientTxSeq("1");
			// 设置MAC，校验码
			requestHead.setMacCode("2");
			// 设置报文头
			setRequestHeadConfig(requestHead);
			request.setHead(requestHead);
			// 设置报文体
			request.setBody(requestBody);

			// 取得请求XML
            String requestXml = XmlEncodeHelper.buildXml(requestDoc);
            // 日志用XML，密码已屏蔽
            String logXml = buildLogXml(requestDoc);
			
            if (logger.isDebugEnabled()) {
                logger.debug("RequestXml:\r\n");
                logger.debug(logXml);
            }

			String responseXml = null;
			try {
			    // 当监听器不为空时
                if (listener != null) {
                    // 当监听器为XmlBeanListener实现类时
                    if (listener instanceof XmlBeanListener) {
                        // 调用XmlBeanListener的before方法
                        ((XmlBeanListener) listener).before(requestDoc);
                    }
                    // 当监听器为XmlListener实现类时
                    if (listener instanceof XmlListener) {
                        // 调用XmlListener的before方法
                        ((XmlListener) listener).before(requestXml);
                    }
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("begin process request xml ...");
                }
                
                // 000000不使用缓存，000001和000002清空缓存，其余交易先查缓存
                if (cache != null) {
                    // A null trCode would throw here, but only when a cache is configured, and the
                    // catch below turns that into a ClientException after the fail hooks.
                    if (!trCode.equals("000000")) {
                        if (!trCode.equals("000001") && !trCode.equals("000002")) {
                            // The key hashes the whole serialized request, head included, so the
                            // same body sent with other credentials or another encoding gets its
                            // own entry.
                            key = md5(requestXml);
                            responseXml = (String) cache.get(key);
                            if (responseXml == null) {
                                requiredRemoteCall = true;
                                requiredCache = true;
                            } else {
                                logger.debug("Retrieved responseXml from cache.");
                                // On a hit the handler is skipped, but the cached text still goes
                                // through parsing, the response-code check and the after hooks
                                // below.
                                requiredRemoteCall = false;
                            }
                        } else {
                            logger.debug("Clear Cache.");
                            logger.debug("Clear Cache size: " + cache.getSize());
                            // The cache is emptied before the handler is called, so it stays empty
                            // even if that call then fails.
                            cache.clear();
                            requiredRemoteCall = true;
                        }
                    }
                }

                // True on a miss, on a clearing code, for 000000 or when no cache is set; only a
                // cache hit makes it false.
                if (requiredRemoteCall) {
                    // 调用请求处理器，返回相应XML
                    responseXml = config.getHandler().process(requestXml);
                }

			} catch (Exception e) {

	            // Handler and listener exceptions are logged, passed to the listeners and rethrown.
	            logger.error("Failed to process![TrCode: " + trCode + "]", e);
	            // logXml rather than requestXml is logged so the passwords stay masked in error
	            // output.
	            logger.error("RequestXml:\r\n" + logXml);

	            // 当监听器不为空时
                if (listener != null) {
                    // 当监听器为XmlBeanListener实现类时
                    if (listener instanceof XmlBeanListener) {
                        // 调用XmlBeanListener的fail方法
                        ((XmlBeanListener) listener).fail(requestDoc, e);
                    }
                    // 当监听器为XmlListener实现类时
                    if (listener instanceof XmlListener) {
                        // 调用XmlListener的fail方法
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

            // A null or empty response returns null without calling the after listeners.
            if (UtilString.isEmpty(responseXml)) {
                // Nothing is cached for an empty reply, because the put comes after this return.
                return null;
            }
            
            // 创建ResponseDocument对象
            ResponseDocument responseDoc = ResponseDocument.Factory.parse(responseXml);
            // 取得ResponseHead对象
            ResponseHead responseHead = responseDoc.getResponse().getHead();
            
            // 当响应码不为成功时
            if (!Constants.RESPONSE_CODE_SUCCESS.equals(responseHead.getRspCode())) {
                
                if (logger.isDebugEnabled()) {
                    logger.warn("Client processed failure!");
                }
                
                // A reply with a failure code is never cached, so a retry of the same request goes
                // back to the handler.
                throw new ClientBizException(responseHead.getRspCode(), responseHead.getErrMsg());
            } else {
                if (requiredCache) {
                    // Only a successful reply fetched after a cache miss reaches this put; hits
                    // and clearing codes leave requiredCache false, so an existing entry is never
                    // rewritten.
                    cache.put(key, responseXml);
                    if (logger.isDebugEnabled()) {
                        logger.debug("cached responseXml.");
                    }
                }
            }

			// 取得ResponseBody对象
			ResponseBody responseBody = responseDoc.getResponse().getBody();

			// 当监听器不为空时
			if (listener != null) {
				// 当监听器为XmlBeanListener实现类时
				if (listener instanceof XmlBeanListener) {
					// 调用XmlBeanListener的after方法
					((XmlBeanListener) listener).after(requestDoc, responseDoc);
				}
				// 当监听器为XmlListener实现类时
				if (listener instanceof XmlListener) {
					// 调用XmlListener的after方法
					((XmlListener) listener).after(requestXml, responseXml);
				}
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Client processed successful.");
			}

			// 返回响应Body
			return responseBody;

		} catch (XmlPaserException e) {
		    // 抛出客户异常
			throw new ClientException("Xml parse error!", e);
		} catch (ClientBizException e) {
		    // Business errors pass up unchanged, keeping the response code and message from the
		    // reply head.
		    throw e;
		} catch (XmlException e) {
		    // 抛出客户异常
			throw new ClientException("Xml format error!", e);
		}

	}

	/**
	 * Fills the four credential fields of the head, each taken from the RuntimeConfig override
	 * when the override and that field are non-null, otherwise from Config. Example: an override
	 * with only userUid set sends that uid with the application code, application password and
	 * user password from Config.
	 */
	private void setRequestHeadConfig(RequestHead requestHead) {
	    
	    RequestHeadConfig requestHeadConfig = RuntimeConfig.getRequestHeadConfig();
	    if (requestHeadConfig != null) {
            if (requestHeadConfig.getApplicationCode() != null) {
                requestHead.setApplicationCode(requestHeadConfig
                        .getApplicationCode());
            } else {
                requestHead.setApplicationCode(config.getApplicationCode());
            }
            if (requestHeadConfig.getApplicationPassword() != null) {
                requestHead.setApplicationPassword(requestHeadConfig
                        .getApplicationPassword());
            } else {
                requestHead.setApplicationPassword(config
                        .getApplicationPassword());
            }
            if (requestHeadConfig.getUserUid() != null) {
                requestHead.setUserUid(requestHeadConfig.getUserUid());
            } else {
                requestHead.setUserUid(config.getUserUid());
            }
            if (requestHeadConfig.getUserPassword() != null) {
                requestHead.setUserPassword(requestHeadConfig.getUserPassword());
            } else {
                requestHead.setUserPassword(config.getUserPassword());
            }
        } else {
            requestHead.setApplicationCode(config.getApplicationCode());
            requestHead.setApplicationPassword(config.getApplicationPassword());
            requestHead.setUserUid(config.getUserUid());
            requestHead.setUserPassword(config.getUserPassword());
        }
	    // The override is cleared after every use, so it applies to one request only and must be
	    // set again before the next call.
	    RuntimeConfig.setRequestHeadConfig(null);
	}

	/**
	 * 生成用于日志输出的请求XML，屏蔽其中的密码。
	 */
	private String buildLogXml(RequestDocument requestDoc) throws XmlPaserException {
	    // Masking works on a copy, so the XML already built for sending keeps the real passwords.
	    RequestDocument logDoc = (RequestDocument) requestDoc.copy();
	    RequestHead logHead = logDoc.getRequest().getHead();
	    logHead.setApplicationPassword("******");
	    logHead.setUserPassword("******");
	    return XmlEncodeHelper.buildXml(logDoc);
	}
	
	/**
	 * Returns the MD5 of the string's bytes, taken in the platform default charset, as lowercase
	 * hex for use as the cache key.
	 */
	private static final String md5(String str) {
        String rstMd5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            // The digest bytes are read as a signed number, so the hex text has no leading zeros
            // and may start with a minus sign; 33 characters means a sign plus 32 digits, and the
            // substring drops the sign.
            BigInteger md5 = new BigInteger(md.digest());
            rstMd5 = md5.toString(16);
            if (rstMd5.length() == 33) {
                rstMd5 = rstMd5.substring(1);
            }
            return rstMd5;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("MD5 not found");
        }
    }
	
	/**
	 * 公共服务。
	 *
	 * @return
	 */
    public CommonService getCommonService() {
	    // Each getter builds a new service object on every call and binds it to this client
	    // through setClient; this class does not keep the instance.
	    CommonService commonService = new CommonServiceImpl();
        commonService.setClient(this);
	    return commonService;
	}

    /**
     * 授权服务。
     *
     * @return
     */
    public AuthorizationService getAuthorizationService() {
        AuthorizationService authorizationService = new AuthorizationServiceImpl();
        authorizationService.setClient(this);
        return authorizationService;
    }
    
    /**
     * 字典服务。
     *
     * @return
     */
    public DicService getDicService() {
        DicService dicService = new DicServiceImpl();
        dicService.setClient(this);
        return dicService;
    }
    
    /**
     * 用户服务。
     *
     * @return
     */
    public UserService getUserService() {
        UserService userService = new UserServiceImpl();
        userService.setClient(this);
        return userService;
    }

    /**
     * 角色服务
     *
     * @return
     */
    public RoleService getRoleService() {
        RoleService roleService = new RoleServiceImpl();
        roleService.setClient(this);
        return roleService;
    }

    /**
     * 组织服务
     *
     * @return
     */
    public OrgService getOrgService() {
        OrgService orgService = new OrgServiceImpl();
        orgService.setClient(this);
        return orgService;
    }

}
