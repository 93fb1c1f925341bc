/*
 * Sends BUA Manage requests as XML through the handler from Config, with no cache, so every call
 * reaches the handler. process builds a request document for a transaction code and body, fills
 * the head credentials from a one-shot RuntimeConfig override or from Config, serializes it and
 * passes the text to the handler. The reply is parsed, a non-success response code becomes
 * ClientBizException, and otherwise its body is returned. Listeners get the request before the
 * call, the exception on failure, and both request and reply after success. The service getters
 * return new service objects bound to this client.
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
import com.eltevo.sao.client.service.bua.manage.AuthorizationService;
import com.eltevo.sao.client.service.bua.manage.CommonService;
import com.eltevo.sao.client.service.bua.manage.OrgService;
import com.eltevo.sao.client.service.bua.manage.PrivilegeService;
import com.eltevo.sao.client.service.bua.manage.RoleService;
import com.eltevo.sao.client.service.bua.manage.UserService;
import com.eltevo.sao.client.service.bua.manage.impl.AuthorizationServiceImpl;
import com.eltevo.sao.client.service.bua.manage.impl.CommonServiceImpl;
import com.eltevo.sao.client.service.bua.manage.impl.OrgServiceImpl;
import com.eltevo.sao.client.service.bua.manage.impl.PrivilegeServiceImpl;
import com.eltevo.sao.client.service.bua.manage.impl.RoleServiceImpl;
import com.eltevo.sao.client.service.bua.manage.impl.UserServiceImpl;
import com.eltevo.sao.client.util.UtilString;
import com.eltevo.sao.client.util.XmlEncodeHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * <pre>
 * 客户端：BUA Manage。
 * 调用BUA Manage的服务
 * </pre>
 */
public class BuaManageClient implements Client {
    
    /** 日志 */
    private final Log logger = LogFactory.getLog(getClass().getName());

    /** 事件监听器 */
    private Listener listener = null;

    /** 配置 */
    private Config config = null;

    /**
     * 构造方法。
     *
     * @param clientConfig
     * 客户端配置类：Config
     */
    public BuaManageClient(Config clientConfig) {
        // The listener is read once here; a null one turns off the before, fail and after hooks.
        config = clientConfig;
        listener = clientConfig.getListener();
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

            // Holds whatever the handler returns; a null or empty result later ends the call with
            // null.
            String responseXml = null;
            // The try covers the before hooks as well, so a listener that throws in before is
            // reported through fail and ends the call as ClientException, just like a handler
            // error.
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
                
                // The handler receives the XML with the real passwords; its text result is the
                // only input to the parsing below.
                responseXml = config.getHandler().process(requestXml);

            } catch (Exception e) {

                // The exception is logged, passed to the listeners and rethrown.
                logger.error("Failed to process![TrCode: " + trCode + "]", e);
                // The masked logXml is logged here, keeping the passwords out of error output.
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
                // The original exception is kept as the cause.
                throw new ClientException("Failed to process![TrCode: " + trCode + "]", e);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("End process request xml.");
                logger.debug("ResponseXml:\r\n");
                logger.debug(responseXml);
            }

            // A null or empty response returns null with no after listener call.
            if (UtilString.isEmpty(responseXml)) {
                // An empty reply is not parsed, so no response code is checked in that case.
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
                
                // On this path the after hooks are skipped and fail is not called either, so a
                // listener sees only before for a business failure.
                throw new ClientBizException(responseHead.getRspCode(), responseHead.getErrMsg());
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
            // Rethrown as is so the response code and message reach the caller.
            throw e;
        } catch (XmlException e) {
            // 抛出客户异常
            throw new ClientException("Xml format error!", e);
        }

    }

    /**
     * Each of the four credentials comes from the RuntimeConfig override when the override exists
     * and that field is non-null, otherwise from Config. Example: an override holding only a user
     * password sends it with Config's application code, application password and user uid.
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
        // Clearing the override after reading it limits it to this one request; a later call
        // without setting it again uses Config only.
        RuntimeConfig.setRequestHeadConfig(null);
    }

    /**
     * 生成用于日志输出的请求XML，屏蔽其中的密码。
     */
    private String buildLogXml(RequestDocument requestDoc) throws XmlPaserException {
        // Masking works on a copy so the request already serialized for the handler still carries
        // the real passwords.
        RequestDocument logDoc = (RequestDocument) requestDoc.copy();
        RequestHead logHead = logDoc.getRequest().getHead();
        logHead.setApplicationPassword("******");
        logHead.setUserPassword("******");
        return XmlEncodeHelper.buildXml(logDoc);
    }
    
    /**
     * 公共服务。
     *
     * @return
     */
    public CommonService getCommonService() {
        // Every getter returns a new service instance, not kept by this client, with setClient
        // pointing it back here.
        CommonService commonService = new CommonServiceImpl();
        commonService.setClient(this);
        return commonService;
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

    /**
     * 权限服务
     *
     * @return
     */
    public PrivilegeService getPrivilegeService() {
        PrivilegeService privilegeService = new PrivilegeServiceImpl();
        privilegeService.setClient(this);
        return privilegeService;
    }

    /**
     * 授权服务
     *
     * @return
     */
    public AuthorizationService getAuthorizationService() {
        AuthorizationService authorizationService = new AuthorizationServiceImpl();
        authorizationService.setClient(this);
        return authorizationService;
    }

}
