package com.eltevo.sao.client.util;

/**
 * Finds tags with plain string search, not a parser, so only the first matching element is seen
 * and nested or self-closing elements are not handled.
 */
public class UtilXml {
	public static String getElementValue(String xml, String elementName)
	{
		String value = null;
		int startPos = indexOfElement(xml, elementName, 0);
		if(startPos != -1)
		{
			int endPos = xml.indexOf("</"+elementName+">", startPos);
			if(endPos > 0)
			{
				// The value between the tags is trimmed; null is returned when either tag is
				// missing.
				value = xml.substring(startPos, endPos).trim();
			}
		}
		return value;
	}
	private static int indexOfElement(String xml, String elementName, int fromIndex)
	{
		String tag = "<"+elementName+">";
		int startPos = xml.indexOf(tag, fromIndex);
		// Tries the exact tag "<name>" first, then "<name " followed by attributes, so a longer
		// name that starts the same is not taken.
		if(startPos != -1) startPos += tag.length();
		else
		{
			tag = "<"+elementName+" ";
			startPos = xml.indexOf(tag, fromIndex);
			if(startPos != -1) 
			{
				int pos = startPos + tag.length();
				// The position found is relative to the substring, so pos and 1 are added back;
				// for example, "<a x='1'>v" gives pos 3, offset 5 and start 9.
				startPos = xml.substring(pos).indexOf(">");
				startPos = startPos+pos+1;
			}
		}
		return startPos; 
	}
}
