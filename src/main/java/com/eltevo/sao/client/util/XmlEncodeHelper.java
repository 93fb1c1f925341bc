/*
 * Serializes com.eltevo.bua request and response documents to XML text with a leading XML
 * declaration. Responses arrive as a bare Response that is wrapped in a fresh ResponseDocument,
 * and the caller names the encoding; requests arrive as a whole RequestDocument whose properties
 * give the encoding. Omitting prettyPrint means indented output.
 */
package com.eltevo.sao.client.util;

import com.eltevo.bua.RequestDocument;
import com.eltevo.bua.ResponseDocument;
import com.eltevo.sao.client.XmlPaserException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.xmlbeans.XmlOptions;

public class XmlEncodeHelper {
	public static final String buildXml(ResponseDocument.Response response,
			String encode) throws XmlPaserException {
		return buildXml(response, encode, true);
	}

	public static final String buildXml(ResponseDocument.Response response,
			String encode, boolean prettyPrint) throws XmlPaserException {
		ResponseDocument responseDoc = ResponseDocument.Factory.newInstance();
		responseDoc.setResponse(response);
		
		// The encoding set here is also written into the declaration below, so both agree;
		// namespaces are declared as high as possible.
		XmlOptions options = new XmlOptions();
		options.setCharacterEncoding(encode);
		options.setSaveAggressiveNamespaces();
        if(prettyPrint)
        	options.setSavePrettyPrint();
        
        String retString = null;
		final Writer writer = new StringWriter();
		try {
			// The declaration precedes the XMLBeans text; for encode "UTF-8" the output starts
			// <?xml version="1.0" encoding="UTF-8"?> and a newline.
			writer.write("<?xml version=\"1.0\" encoding=\"" + encode + "\"?>\n");
			writer.write(responseDoc.xmlText(options));
			retString = writer.toString();
		} catch (IOException e) {
			// Writer's IOException is wrapped in XmlPaserException, keeping the cause.
			throw new XmlPaserException("paser xml failure!", e);
		}
		
		return retString;
	}
	
	public static final String buildXml(RequestDocument requestDoc) throws XmlPaserException {
		return buildXml(requestDoc, true);
	}

	public static final String buildXml(RequestDocument requestDoc,
			boolean prettyPrint) throws XmlPaserException {
		// The encoding is taken from the document's properties, so it has to be set on the
		// document beforehand.
		String encode = requestDoc.documentProperties().getEncoding();
		
		XmlOptions options = new XmlOptions();
		options.setCharacterEncoding(encode);
		options.setSaveAggressiveNamespaces();
        if(prettyPrint)
        	options.setSavePrettyPrint();
        
        String retString = null;
		final Writer writer = new StringWriter();
		try {
			writer.write("<?xml version=\"1.0\" encoding=\"" + encode + "\"?>\n");
			writer.write(requestDoc.xmlText(options));
			retString = writer.toString();
		} catch (IOException e) {
			throw new XmlPaserException("paser xml failure!", e);
		}
		
		return retString;
	}	
}
