package com.eltevo.sao.stub;

import com.eltevo.bua.sao.protocol.ejb.SaoEjbService;
import com.eltevo.bua.sao.protocol.ejb.access.AccessRemoteHome;
import com.eltevo.bua.sao.protocol.ejb.manage.ManageRemoteHome;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.protocol.MockHandler;
import com.eltevo.sao.client.util.UtilFile;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;

import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the BUA, msg and task server, not the server itself: it carries each request XML
 * over the real transports, on loopback, and answers it as MockHandler does, from the sample
 * responses. The EJB side is an RMI registry reached through the JDK's JNDI provider, the web
 * service side Axis 1.4's SimpleAxisServer. Ports and names come from the handler configs.
 */
public class StubServers {

	public static final String EJB_CONFIG = "ejb-handler-config.properties";

	public static final String WS_CONFIG = "ws-handler-config.properties";

	private static Registry registry = null;

	/** Held here so that the exported object is not collected while it is bound. */
	private static SaoService service = null;

	private static SimpleAxisServer axisServer = null;

	/** Answers every request XML with MockHandler's sample response. */
	public static class SaoService implements SaoEjbService, AccessRemoteHome, ManageRemoteHome {

		public String process(String requestXml) throws RemoteException {
			try {
				return new MockHandler().process(requestXml);
			} catch (ClientException e) {
				throw new RemoteException("No answer", e);
			}
		}

		public SaoEjbService create() {
			return this;
		}
	}

	/** The class that the web service publishes: one operation, request XML in, response XML out. */
	public static class SaoWebService {

		public String process(String requestXml) throws RemoteException {
			return new SaoService().process(requestXml);
		}
	}

	public static synchronized void start() throws Exception {
		Properties ejb = UtilFile.loadProperties(EJB_CONFIG);
		URI rmi = URI.create(ejb.getProperty("sao.java.naming.provider.url"));
		final InetAddress host = InetAddress.getByName(rmi.getHost());
		System.setProperty("java.rmi.server.hostname", rmi.getHost());
		RMIServerSocketFactory loopback = new RMIServerSocketFactory() {
			public ServerSocket createServerSocket(int port) throws IOException {
				return new ServerSocket(port, 50, host);
			}
		};
		awaitFree(host, rmi.getPort());
		registry = LocateRegistry.createRegistry(rmi.getPort(), null, loopback);
		service = new SaoService();
		Object stub = UnicastRemoteObject.exportObject(service, 0, null, loopback);
		registry.rebind(ejb.getProperty("sao.access.jndi.name"), (AccessRemoteHome) stub);
		registry.rebind(ejb.getProperty("sao.manage.jndi.name"), (ManageRemoteHome) stub);

		Properties ws = UtilFile.loadProperties(WS_CONFIG);
		URL url = new URL(ws.getProperty("ws.url"));
		String path = url.getPath();
		SOAPService soapService = new SOAPService(new RPCProvider());
		soapService.setOption("className", SaoWebService.class.getName());
		soapService.setOption("allowedMethods", ws.getProperty("ws.method"));
		SimpleProvider axisConfig = new SimpleProvider();
		axisConfig.deployService(path.substring(path.lastIndexOf('/') + 1), soapService);
		axisServer = new SimpleAxisServer();
		axisServer.setMyConfig(axisConfig);
		awaitFree(InetAddress.getByName(url.getHost()), url.getPort());
		axisServer.setServerSocket(new ServerSocket(url.getPort(), 50, InetAddress.getByName(url.getHost())));
		axisServer.start(true);
	}

	/**
	 * A port that stop() has just closed is freed a moment later, by the thread that was accepting
	 * on it; a start() right after waits up to a second for it.
	 */
	private static void awaitFree(InetAddress host, int port) throws Exception {
		for (int i = 0; ; i++) {
			try {
				new ServerSocket(port, 1, host).close();
				return;
			} catch (BindException e) {
				if (i == 100) {
					throw e;
				}
				Thread.sleep(10);
			}
		}
	}

	public static synchronized void stop() throws Exception {
		if (registry != null) {
			UnicastRemoteObject.unexportObject(registry, true);
			UnicastRemoteObject.unexportObject(service, true);
			registry = null;
		}
		if (axisServer != null) {
			axisServer.stop();
			axisServer = null;
		}
	}

	/** Starts both stand-ins and serves until the process is ended. */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Stand-ins started from " + EJB_CONFIG + " and " + WS_CONFIG + "; Ctrl-C ends them.");
		Thread.currentThread().join();
	}
}
