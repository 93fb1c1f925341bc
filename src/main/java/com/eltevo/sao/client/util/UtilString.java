package com.eltevo.sao.client.util;

/**
 * String helpers for config values and the comma separated lists the server exchanges.
 */
public class UtilString {

	/**
	 * True for null, and for an object whose string form is empty or only white space.
	 */
	public static final boolean isEmpty(Object obj) {
		// Calls toString, so an object whose string form is blank also counts as empty.
		return obj == null || obj.toString().trim().length() == 0;
	}

	/**
	 * "true" or "1" give true, "false" or "0" give false, in any case; anything else gives the
	 * default.
	 */
	public static final boolean toBoolean(String str, boolean defaultValue) {
		if (str == null) {
			return defaultValue;
		}
		String value = str.trim();
		// Trims first, so " 1 " gives true; "yes" or "" fall through to the default.
		if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
			return true;
		}
		if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
			return false;
		}
		return defaultValue;
	}

	/**
	 * Joins the strings with commas; a null array gives null.
	 */
	public static final String convertToString(String[] strs) {
		if (strs == null) {
			return null;
		}
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < strs.length; i++) {
			// A null element is appended as the text "null".
			if (i > 0) {
				buf.append(',');
			}
			buf.append(strs[i]);
		}
		return buf.toString();
	}

	/**
	 * Splits on the separator and reads each part with toBoolean, false by default; a null or
	 * empty string gives an empty array.
	 */
	public static final boolean[] splittoboolean(String str, String separator) {
		if (isEmpty(str)) {
			return new boolean[0];
		}
		// Quoting makes the separator literal, so "." or "|" split as text. Limit -1 keeps
		// trailing empty parts: "1,0," gives true, false, false.
		String[] parts = str.split(java.util.regex.Pattern.quote(separator), -1);
		boolean[] values = new boolean[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = toBoolean(parts[i], false);
		}
		return values;
	}
}
