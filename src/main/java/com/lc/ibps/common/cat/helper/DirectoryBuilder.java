/*
 * Turns a category into a root directory held only in memory, without writing anything; the
 * category key becomes the root's type.
 */
package com.lc.ibps.common.cat.helper;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;

public class DirectoryBuilder {

	/**
	 * 由分类构建虚拟根目录：id 为分类 id，路径为分类 id + "."
	 */
	public static FileDirectoryPo buildRoot(CategoryPo category) {
		FileDirectoryPo root = new FileDirectoryPo();
		root.setId(category.getId());
		root.setName(category.getName());
		root.setType(category.getCategoryKey());
		// For category c1 the path is "c1.", the prefix that every directory path under that
		// category starts with in the tests.
		root.setPath(StringUtil.build(category.getId(), "."));
		return root;
	}
}
