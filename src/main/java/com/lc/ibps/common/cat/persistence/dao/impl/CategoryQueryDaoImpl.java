/*
 * MyBatis-backed category DAO, picked up by the component scan; every statement id it uses starts
 * with the full class name of CategoryPo.
 */
package com.lc.ibps.common.cat.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisDaoImpl;
import com.lc.ibps.common.cat.persistence.dao.CategoryQueryDao;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;

import org.springframework.stereotype.Repository;

@Repository
public class CategoryQueryDaoImpl extends MyBatisDaoImpl<String, CategoryPo> implements CategoryQueryDao {

	@Override
	public Class<CategoryPo> getPoClass() {
		return CategoryPo.class;
	}
}
