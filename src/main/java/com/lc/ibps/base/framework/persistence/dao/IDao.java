/*
 * Write contract of a DAO: insert or update a whole po, or delete one by its primary key.
 */
package com.lc.ibps.base.framework.persistence.dao;

/**
 * 写操作DAO
 */
public interface IDao<PK, P> {

	void create(P po);

	void update(P po);

	void delete(PK id);
}
