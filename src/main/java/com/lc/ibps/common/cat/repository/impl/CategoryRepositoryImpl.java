/*
 * Reads categories through the injected CategoryQueryDao; both the inherited get and the lookup by
 * key resolve statements under the class name of CategoryPo.
 */
package com.lc.ibps.common.cat.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.cat.domain.Category;
import com.lc.ibps.common.cat.persistence.dao.CategoryQueryDao;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;
import com.lc.ibps.common.cat.repository.CategoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 分类
 */
@Repository
public class CategoryRepositoryImpl extends AbstractRepository<String, CategoryPo, Category>
		implements CategoryRepository {

	private CategoryQueryDao categoryQueryDao;

	/**
	 * Spring injects the DAO through this setter; getQueryDao returns null until that has
	 * happened.
	 */
	@Autowired
	public void setCategoryQueryDao(CategoryQueryDao categoryQueryDao) {
		this.categoryQueryDao = categoryQueryDao;
	}

	@Override
	protected IQueryDao<String, CategoryPo> getQueryDao() {
		return this.categoryQueryDao;
	}

	@Override
	public Class<CategoryPo> getPoClass() {
		return CategoryPo.class;
	}

	@Override
	public CategoryPo getByCateKey(String categoryKey) {
		// The bare key string is the statement parameter, and an unknown key gives null because
		// selectOne returns null when no row matches.
		return getQueryDao().getByKey("getByCateKey", categoryKey);
	}
}
