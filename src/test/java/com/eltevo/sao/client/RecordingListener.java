/*
 * Implements both listener kinds, one on XML strings and one on parsed request and response
 * documents, and appends one line per callback to the static events list in call order. The fail
 * callbacks also keep the exception in failure, so tests can compare it with the cause of the
 * ClientException thrown to the caller.
 */
package com.eltevo.sao.client;

import com.eltevo.bua.RequestDocument;
import com.eltevo.bua.ResponseDocument;
import com.eltevo.sao.client.listener.XmlBeanListener;
import com.eltevo.sao.client.listener.XmlListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Test listener: writes each call it sees into events, with the trade code of the request and, on
 * failure, the exception.
 */
public class RecordingListener implements XmlListener, XmlBeanListener {

	public static final List<String> events = new ArrayList<String>();

	public static Exception failure = null;

	public void before(String requestXml) {
		events.add("xml before " + code(requestXml));
	}

	public void after(String requestXml, String responseXml) {
		events.add("xml after " + code(requestXml) + (responseXml.contains("RspCode>0000<") ? " 0000" : ""));
	}

	public void fail(String requestXml, Exception ex) {
		events.add("xml fail " + code(requestXml));
		failure = ex;
	}

	public void before(RequestDocument requestDocument) {
		events.add("bean before " + requestDocument.getRequest().getHead().getTrCode());
	}

	public void after(RequestDocument requestDocument, ResponseDocument responseDocument) {
		events.add("bean after " + requestDocument.getRequest().getHead().getTrCode() + " "
				+ responseDocument.getResponse().getHead().getRspCode());
	}

	public void fail(RequestDocument requestDocument, Exception ex) {
		events.add("bean fail " + requestDocument.getRequest().getHead().getTrCode());
		failure = ex;
	}

	private static String code(String xml) {
		// Keeps only the TrCode value. (?s) lets .* cross line breaks, and XML without that
		// element comes back whole.
		return xml.replaceAll("(?s).*<bua:TrCode>(\\w+)</bua:TrCode>.*", "$1");
	}
}
