/*
 * Base of domain objects, generic in key PK and po P: create, update and delete pass the po or id
 * straight to the DAO that the subclass returns from getInternalDao, with no checks of their own.
 */
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.io.Serializable;

/**
 * 领域对象：写操作经由 getInternalDao()
 */
public abstract class AbstractDomain<PK, P> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected abstract void init();

	public abstract Class<P> getPoClass();

	protected abstract IQueryDao<PK, P> getInternalQueryDao();

	protected abstract IDao<PK, P> getInternalDao();

	public abstract String getInternalCacheName();

	public void create(P po) {
		getInternalDao().create(po);
	}

	public void update(P po) {
		getInternalDao().update(po);
	}

	public void delete(PK id) {
		getInternalDao().delete(id);
	}
}
