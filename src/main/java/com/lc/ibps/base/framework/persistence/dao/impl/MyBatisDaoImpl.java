/*
 * Generic MyBatis DAO: each write and query method turns a short key into a full statement id and
 * passes it, with its parameter, to the injected SqlSessionTemplate, so a subclass for a po only
 * has to name the po class.
 */
package com.lc.ibps.base.framework.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * DAO over MyBatis: the statement of a key is "<po class name>.<key>".
 */
public abstract class MyBatisDaoImpl<PK, P> implements IDao<PK, P>, IQueryDao<PK, P> {

	private SqlSessionTemplate sqlSessionTemplate;

	@Autowired
	public void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate) {
		this.sqlSessionTemplate = sqlSessionTemplate;
	}

	public abstract Class<P> getPoClass();

	/**
	 * For CategoryPo and key "getByCateKey" this gives
	 * "com.lc.ibps.common.cat.persistence.entity.CategoryPo.getByCateKey".
	 */
	private String statement(String key) {
		return getPoClass().getName() + "." + key;
	}

	@Override
	public void create(P po) {
		sqlSessionTemplate.insert(statement("create"), po);
	}

	@Override
	public void update(P po) {
		sqlSessionTemplate.update(statement("update"), po);
	}

	@Override
	public void delete(PK id) {
		sqlSessionTemplate.delete(statement("delete"), id);
	}

	@Override
	public P get(PK id) {
		// The "get" statement receives the bare id as its parameter.
		return getByKey("get", id);
	}

	@Override
	public P getByKey(String key, Object params) {
		// selectOne returns null when no row matches and throws when more than one row does.
		return sqlSessionTemplate.selectOne(statement(key), params);
	}

	@Override
	public List<P> findByKey(String key, Object params) {
		return sqlSessionTemplate.selectList(statement(key), params);
	}
}
