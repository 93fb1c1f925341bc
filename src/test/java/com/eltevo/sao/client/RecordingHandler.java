package com.eltevo.sao.client;

import com.eltevo.sao.client.protocol.MockHandler;
import com.eltevo.sao.client.util.UtilFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Test handler: keeps every request XML it is given and answers as MockHandler does, unless a test
 * sets another answer or a failure.
 */
public class RecordingHandler extends MockHandler {

	/**
	 * Static, so tests can read what handler instances built by ClientFactory recorded; config()
	 * clears it.
	 */
	public static final List<String> requests = new ArrayList<String>();

	public static String response = null;

	public static ClientException failure = null;

	public String process(String requestXml) throws ClientException {
		// Recorded before the failure check, so failing requests are counted too.
		requests.add(requestXml);
		if (failure != null) {
			throw failure;
		}
		return response != null ? response : super.process(requestXml);
	}

	/**
	 * The shipped client config of that name ("bua-access", "task", ...) with this handler and
	 * RecordingListener in it; clears what earlier tests recorded.
	 */
	public static Properties config(String name) throws IOException {
		// Resets every static recorder, because they outlive each test.
		requests.clear();
		response = null;
		failure = null;
		RecordingListener.events.clear();
		RecordingListener.failure = null;
		Properties config = UtilFile.loadProperties(name + "-client-config.properties");
		config.put(Config.CLIENT_HANDLER, RecordingHandler.class.getName());
		config.put(Config.LISTENERS, RecordingListener.class.getName());
		return config;
	}

	/** The last request XML that reached the handler. */
	public static String last() {
		// Throws IndexOutOfBoundsException if nothing has been recorded yet.
		return requests.get(requests.size() - 1);
	}
}
