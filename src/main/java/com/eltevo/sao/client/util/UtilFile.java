/*
 * Loads a properties file found by resource name on the current thread's context class loader,
 * closing the stream even when loading fails.
 */
package com.eltevo.sao.client.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class UtilFile {
	public static final Properties loadProperties(String fileName) throws IOException {
		InputStream in = Thread.currentThread().getContextClassLoader()
			.getResourceAsStream(fileName);
		
		Properties properties = new Properties();
		try {
			properties.load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return properties;
	}
}
