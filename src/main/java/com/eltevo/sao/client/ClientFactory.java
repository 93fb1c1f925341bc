package com.eltevo.sao.client;

import java.util.Properties;

/**
 * 客户端工厂类。
 * <br>
 */
public class ClientFactory {

	/** BUA Access客户端默认配置文件名 */
	public static final String BUA_ACCESS_DEFAULT_CLIENT_CONFIG = "bua-access-client-config.properties";

	/** BUA Manage客户端默认配置文件名 */
	public static final String BUA_MANAGE_DEFAULT_CLIENT_CONFIG = "bua-manage-client-config.properties";

	/** Log客户端默认配置文件名 */
	public static final String LOG_DEFAULT_CLIENT_CONFIG = "log-client-config.properties";

	/** Msg客户端默认配置文件名 */
	public static final String MSG_DEFAULT_CLIENT_CONFIG = "msg-client-config.properties";

	/** Task客户端默认配置文件名 */
	public static final String TASK_DEFAULT_CLIENT_CONFIG = "task-client-config.properties";

	/**
	 * 取得BUA Access客户端实例
	 * 
	 * @return BUA Access客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final BuaAccessClient getBuaAccessClient() throws Exception {
		// Every call reads the config again and builds a new client. Callers that want one shared
		// instance must keep it themselves, as the test bases do.
		Config config = new Config(BUA_ACCESS_DEFAULT_CLIENT_CONFIG);
		BuaAccessClient buaAccessClient = new BuaAccessClient(config);
		return buaAccessClient;
	}

	/**
	 * 根据指定的客户端配置文件名，取得BUA Access客户端实例
	 * 
	 * @param clientConfigFilename
	 *            客户端配置文件
	 * @return BUA Access客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final BuaAccessClient getBuaAccessClient(
			String clientConfigFilename) throws Exception {
		// The file name is passed through as given; how it is resolved and what happens if it is
		// missing depend on Config.
		Config config = new Config(clientConfigFilename);
		BuaAccessClient buaAccessClient = new BuaAccessClient(config);
		return buaAccessClient;
	}

	/**
	 * 根据指定的客户端配置Properties，取得BUA Access客户端实例
	 * 
	 * @param clientConfig
	 *            客户端配置
	 * @return BUA Access客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final BuaAccessClient getBuaAccessClient(
			Properties clientConfig) throws Exception {
		// This builds a new config and client from the given properties on every call.
		Config config = new Config(clientConfig);
		BuaAccessClient buaAccessClient = new BuaAccessClient(config);
		return buaAccessClient;
	}

	/**
	 * 取得BUA Manage客户端实例
	 * 
	 * @return BUA Manage客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final BuaManageClient getBuaManageClient() throws Exception {
		// Every call builds a new client from the default Manage config file, with no instance
		// reuse.
		Config config = new Config(BUA_MANAGE_DEFAULT_CLIENT_CONFIG);
		BuaManageClient buaManageClient = new BuaManageClient(config);
		return buaManageClient;
	}

	/**
	 * 根据指定的客户端配置文件名，取得BUA Manage客户端实例
	 * 
	 * @param clientConfigFilename
	 *            客户端配置文件
	 * @return BUA Manage客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final BuaManageClient getBuaManageClient(
			String clientConfigFilename) throws Exception {
		// A new config and client are built for each call.
		Config config = new Config(clientConfigFilename);
		BuaManageClient buaManageClient = new BuaManageClient(config);
		return buaManageClient;
	}

	/**
	 * 根据指定的客户端配置Properties，取得BUA Manage客户端实例
	 * 
	 * @param clientConfig
	 *            客户端配置
	 * @return BUA Manage客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final BuaManageClient getBuaManageClient(
			Properties clientConfig) throws Exception {
		// A new config and client are built from the given properties on each call.
		Config config = new Config(clientConfig);
		BuaManageClient buaManageClient = new BuaManageClient(config);
		return buaManageClient;
	}

	/**
	 * 取得Log客户端实例
	 * 
	 * @return Log客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final LogClient getLogClient() throws Exception {
		// Every call builds a new Log client from the default config file.
		Config config = new Config(LOG_DEFAULT_CLIENT_CONFIG);
		LogClient logClient = new LogClient(config);
		return logClient;
	}

	/**
	 * 根据指定的客户端配置文件名，取得Log客户端实例
	 * 
	 * @param clientConfigFilename
	 *            客户端配置文件
	 * @return Log客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final LogClient getLogClient(String clientConfigFilename)
			throws Exception {
		// A new config and client are built for each call.
		Config config = new Config(clientConfigFilename);
		LogClient logClient = new LogClient(config);
		return logClient;
	}

	/**
	 * 根据指定的客户端配置Properties，取得Log客户端实例
	 * 
	 * @param clientConfig
	 *            客户端配置
	 * @return Log客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final LogClient getLogClient(Properties clientConfig)
			throws Exception {
		// A new config and client are built from the given properties on each call.
		Config config = new Config(clientConfig);
		LogClient logClient = new LogClient(config);
		return logClient;
	}

	/**
	 * 取得Msg客户端实例
	 * 
	 * @return Msg客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final MsgClient getMsgClient() throws Exception {
		// Every call builds a new Msg client from the default config file.
		Config config = new Config(MSG_DEFAULT_CLIENT_CONFIG);
		MsgClient msgClient = new MsgClient(config);
		return msgClient;
	}

	/**
	 * 根据指定的客户端配置文件名，取得Msg客户端实例
	 * 
	 * @param clientConfigFilename
	 *            客户端配置文件
	 * @return Msg客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final MsgClient getMsgClient(String clientConfigFilename)
			throws Exception {
		// A new config and client are built for each call.
		Config config = new Config(clientConfigFilename);
		MsgClient msgClient = new MsgClient(config);
		return msgClient;
	}

	/**
	 * 根据指定的客户端配置Properties，取得Msg客户端实例
	 * 
	 * @param clientConfig
	 *            客户端配置
	 * @return Msg客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final MsgClient getMsgClient(Properties clientConfig)
			throws Exception {
		// A new config and client are built from the given properties on each call.
		Config config = new Config(clientConfig);
		MsgClient msgClient = new MsgClient(config);
		return msgClient;
	}

	/**
	 * 取得Task客户端实例
	 * 
	 * @return Task客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final TaskClient getTaskClient() throws Exception {
		// Every call builds a new Task client from the default config file.
		Config config = new Config(TASK_DEFAULT_CLIENT_CONFIG);
		TaskClient taskClient = new TaskClient(config);
		return taskClient;
	}

	/**
	 * 根据指定的客户端配置文件名，取得Task客户端实例
	 * 
	 * @param clientConfigFilename
	 *            客户端配置文件
	 * @return Task客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final TaskClient getTaskClient(String clientConfigFilename)
			throws Exception {
		// A new config and client are built for each call.
		Config config = new Config(clientConfigFilename);
		TaskClient taskClient = new TaskClient(config);
		return taskClient;
	}

	/**
	 * 根据指定的客户端配置Properties，取得Task客户端实例
	 * 
	 * @param clientConfig
	 *            客户端配置
	 * @return Task客户端实例
	 * @throws Exception
	 *             配置文件异常
	 */
	public static final TaskClient getTaskClient(Properties clientConfig)
			throws Exception {
		// A new config and client are built from the given properties on each call.
		Config config = new Config(clientConfig);
		TaskClient taskClient = new TaskClient(config);
		return taskClient;
	}

}
