/*
 * Read contract of a DAO: one po by primary key, or one or many rows from a named statement with
 * its parameter.
 */
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;

/**
 * 查询DAO，key 为映射语句的名称
 */
public interface IQueryDao<PK, P> {

	P get(PK id);

	P getByKey(String key, Object params);

	List<P> findByKey(String key, Object params);
}
