/*
 * Null-tolerant string helpers: blank means null or whitespace only, and build("c1", ".") gives
 * "c1." while null parts add nothing.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isBlank(String str) {
		return str == null || str.isBlank();
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	/**
	 * Joins the parts, skipping nulls.
	 */
	public static String build(Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			if (part != null) {
				sb.append(part);
			}
		}
		return sb.toString();
	}
}
