package com.eltevo.sao.client.util;

import junit.framework.TestCase;

/**
 * The element lookup: the exact tag, then the tag with attributes, never a longer name.
 */
public class UtilXmlTest extends TestCase {

	public void testGetElementValue() {
		String xml = "<r><CodeList>a</CodeList><Code type=\"x\"> b </Code><Name>c</Name></r>";
		// CodeList must not match Code; the tag with an attribute does, and " b " comes back
		// trimmed as "b".
		assertEquals("b", UtilXml.getElementValue(xml, "Code"));
		assertEquals("c", UtilXml.getElementValue(xml, "Name"));
	}
}
