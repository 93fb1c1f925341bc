/*
 * Turns a Properties set, read from a file through UtilFile or passed in directly, into what a
 * client needs: a Handler, an optional Listener and Cache, the request-head credentials and the
 * message encoding. getBean turns class-name values into objects by reflection, and the handler
 * then gets a second properties file of its own. Checks run in a fixed order, so an earlier
 * missing key hides any later ones. The no-argument constructor skips init, which leaves
 * everything null except encoding, so a handler must be set before a client calls process.
 */
package com.eltevo.sao.client;

import com.eltevo.sao.client.cache.Cache;
import com.eltevo.sao.client.listener.Listener;
import com.eltevo.sao.client.protocol.Handler;
import com.eltevo.sao.client.util.UtilFile;
import com.eltevo.sao.client.util.UtilString;

import java.io.IOException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 基本配置信息
 */
public class Config {
	private final Log logger = LogFactory.getLog(getClass().getName());

	/**
	 * Fully qualified name of a Handler class with a public no-argument constructor; required.
	 */
	public static final String CLIENT_HANDLER = "client.handler";

	/**
	 * Path of a second properties file that is loaded and handed to the handler through setConfig;
	 * required.
	 */
	public static final String CLIENT_HANDLER_CONFIG = "client.handler.config";

	/**
	 * Optional class name; one Listener instance is created from it, and clients read it when they
	 * are constructed.
	 */
	public static final String LISTENERS = "client.listeners";

	/**
	 * Optional class name for the Cache; left null when blank.
	 */
	public static final String CACHE = "client.cache";

	/**
	 * Required, like the user uid and user password keys; the application password key is the only
	 * head value that init does not check.
	 */
	public static final String APP_CODE = "client.head.app.code";

	public static final String APP_PASSWORD = "client.head.app.password";

	public static final String USER_UID = "client.head.user.uid";

	public static final String USER_PASSWORD = "client.head.user.password";

	/**
	 * Optional; when blank, the UTF-8 default stays.
	 */
	public static final String ENCODING = "client.encoding";

	private Handler handler = null;

	private Listener listener = null;

	private Cache cache = null;

	private String applicationCode = null;

	private String applicationPassword = null;

	private String userUid = null;

	private String userPassword = null;

	/**
	 * Becomes the encoding of each request document that the clients build.
	 */
	private String encoding = "UTF-8";

	/**
	 * 构造方法
	 */
	public Config() {
	}

	/**
	 * 构造方法
	 *
	 * @param configFilename
	 *            配置文件名
	 * @throws ConfigException
	 *             如果解析配置文件出错
	 */
	public Config(String configFilename) throws ConfigException {
		// Only an IOException from reading the file is wrapped here; missing keys are reported by
		// init as ConfigException.
		try {
			Properties config = UtilFile.loadProperties(configFilename);
			init(config);
		} catch (IOException e) {
			throw new ConfigException(e);
		}
	}

	/**
	 * 构造方法
	 *
	 * @param config
	 *            基本配置信息
	 * @throws ConfigException
	 *             如果解析配置文件出错
	 */
	public Config(Properties config) throws ConfigException {
		init(config);
	}

	/**
	 * 初始化
	 *
	 * @throws ConfigException
	 *             如果解析配置文件出错
	 */
	private void init(Properties config) throws ConfigException {

		// Both handler keys are checked before anything is instantiated, so a set that lacks
		// either fails without creating any object.
		if (UtilString.isEmpty(config.get(CLIENT_HANDLER))) {
			logger.error("The client handler must be set!");
			throw new ConfigException("The client handler must be set!");
		}

		if (UtilString.isEmpty(config.get(CLIENT_HANDLER_CONFIG))) {
			logger.error("The client handler config must be set!");
			throw new ConfigException("The client handler config must be set!");
		}

		try {
			handler = (Handler) getBean((String) config.get(CLIENT_HANDLER));
			// Loading the handler's own file can fail with IOException, which is rethrown as
			// ConfigException.
			handler.setConfig(UtilFile.loadProperties((String) config.get(CLIENT_HANDLER_CONFIG)));
		} catch (IOException e) {
			throw new ConfigException(e);
		}

		if (!UtilString.isEmpty(config.get(LISTENERS))) {
			listener = (Listener) getBean((String) config.get(LISTENERS));
		}

		if (!UtilString.isEmpty(config.get(CACHE))) {
			cache = (Cache) getBean((String) config.get(CACHE));
		}

		// This is checked after the handler, listener and cache are created, so a missing
		// application code still fails after those objects exist.
		if (UtilString.isEmpty(config.get(APP_CODE))) {
			throw new ConfigException("The application code must be set!");
		}
		applicationCode = (String) config.get(APP_CODE);
		// Not validated; it may be null and is passed to request heads unchanged.
		applicationPassword = (String) config.get(APP_PASSWORD);

		if (UtilString.isEmpty(config.get(USER_UID))) {
			throw new ConfigException("The useruid must be set!");
		}
		userUid = (String) config.get(USER_UID);
		if (UtilString.isEmpty(config.get(USER_PASSWORD))) {
			throw new ConfigException("The user password must be set!");
		}
		userPassword = (String) config.get(USER_PASSWORD);

		if (!UtilString.isEmpty(config.get(ENCODING))) {
			encoding = (String) config.get(ENCODING);
		}
	}

	/**
	 * 创建Bean对像
	 *
	 * @param className
	 *            类名
	 * @return Bean对像
	 * @throws ConfigException
	 *             如果创建对像出错
	 */
	Object getBean(String className) throws ConfigException {
		// Resolves the name with Class.forName and calls the no-argument constructor. Any failure,
		// such as an unknown class or an exception in the constructor, is logged at fatal level
		// and rethrown as ConfigException with the class name.
		try {
			Class<?> clazz = Class.forName(className);
			return clazz.newInstance();
		} catch (Exception e) {
			logger.fatal("Failed to new instance bean![" + className + "]", e);
			throw new ConfigException("Failed to new instance bean![" + className + "]", e);
		}
	}

	/**
	 * 返回访问数据对象操作的应用代码
	 *
	 * @return 访问数据对象操作的应用代码
	 */
	public String getApplicationCode() {
		return applicationCode;
	}

	/**
	 * 返回访问数据对象操作的应用认证代码
	 *
	 * @return 访问数据对象操作的应用认证代码
	 */
	public String getApplicationPassword() {
		return applicationPassword;
	}

	/**
	 * 返回用于访问数据对象操作的用户认证代码
	 *
	 * @return 用于访问数据对象操作的用户认证代码
	 */
	public String getUserPassword() {
		return userPassword;
	}

	/**
	 * 返回用于访问数据对象操作的用户代码
	 *
	 * @return 用于访问数据对象操作的用户代码
	 */
	public String getUserUid() {
		return userUid;
	}

	/**
	 * 返回通讯报文编码方式
	 *
	 * @return 通讯报文编码方式
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * 返回监听器接口
	 *
	 * @return 监听器接口
	 */
	public Listener getListener() {
		return listener;
	}

	/**
	 * 返回缓存接口
	 *
	 * @return 缓存接口
	 */
	public Cache getCache() {
		return cache;
	}

	/**
	 * 设置访问数据对象操作的应用代码
	 *
	 * @param applicationCode
	 *            访问数据对象操作的应用代码
	 */
	public void setApplicationCode(String applicationCode) {
		this.applicationCode = applicationCode;
	}

	/**
	 * 设置访问数据对象操作的应用验证代码
	 *
	 * @param applicationPassword
	 *            访问数据对象操作的应用验证代码
	 */
	public void setApplicationPassword(String applicationPassword) {
		this.applicationPassword = applicationPassword;
	}

	/**
	 * 设置访问数据对象操作的缓存接口
	 *
	 * @param cache
	 *            访问数据对象操作的缓存接口
	 */
	public void setCache(Cache cache) {
		this.cache = cache;
	}

	/**
	 * 设置通讯报文编码方式
	 *
	 * @param encoding
	 *            通讯报文编码方式
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * 设置访问数据对象操作的监听器接口
	 *
	 * @param listener
	 *            访问数据对象操作的监听器接口
	 */
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * 设置访问数据对象操作的用户认证代码
	 *
	 * @param string
	 *            访问数据对象操作的用户认证代码
	 */
	public void setUserPassword(String string) {
		userPassword = string;
	}

	/**
	 * 设置访问数据对象操作的用户代码
	 *
	 * @param userUid
	 *            访问数据对象操作的用户代码
	 */
	public void setUserUid(String userUid) {
		this.userUid = userUid;
	}

	/**
	 * 返回通讯事件处理机制
	 *
	 * @return 通讯事件处理机制
	 */
	public Handler getHandler() {
		return handler;
	}

	/**
	 * 设置通讯事件处理机制
	 *
	 * @param handler
	 *            通讯事件处理机制
	 */
	public void setHandler(Handler handler) {
		// Lets a Config built with the no-argument constructor get a handler; the clients call
		// getHandler().process directly.
		this.handler = handler;
	}

}
