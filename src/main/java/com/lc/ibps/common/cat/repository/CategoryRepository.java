/*
 * Repository contract for categories: get by id from IRepository, plus a lookup by category key.
 */
package com.lc.ibps.common.cat.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.cat.domain.Category;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;

public interface CategoryRepository extends IRepository<String, CategoryPo, Category> {

	/**
	 * 根据分类key获取分类，不存在时为 null
	 */
	CategoryPo getByCateKey(String categoryKey);
}
