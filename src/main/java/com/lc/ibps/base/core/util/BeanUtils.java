package com.lc.ibps.base.core.util;

import java.util.Collection;

public class BeanUtils {

	/**
	 * Null, an empty string or an empty collection is empty.
	 */
	public static boolean isEmpty(Object o) {
		return o == null || (o instanceof CharSequence s && s.length() == 0)
				|| (o instanceof Collection<?> c && c.isEmpty());
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
