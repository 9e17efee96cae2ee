package com.lc.ibps.base.framework.id;

import java.util.UUID;

public class UniqueIdUtil {

	/**
	 * A unique id of hex digits only, so it holds no ".", "%" or "_".
	 */
	public static String getId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
