package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {

	protected Logger logger = LoggerFactory.getLogger(getClass());

	protected abstract IQueryDao<PK, P> getQueryDao();

	public abstract Class<P> getPoClass();

	public String getInternalCacheName() {
		return getPoClass().getName();
	}

	@Override
	public P get(PK id) {
		return getQueryDao().get(id);
	}

	/**
	 * Reloads the po by its id: the "get" statement reads #{id} from the po. Null stays null.
	 */
	protected P transferPo(P po) {
		return po == null ? null : getQueryDao().getByKey("get", po);
	}

	/**
	 * Runs the statement idsKey and reloads each row it returns by its id.
	 */
	protected List<P> findByKey(String key, String idsKey, Object params) {
		return getQueryDao().findByKey(idsKey, params).stream().map(this::transferPo).collect(Collectors.toList());
	}

	protected ParamsBuilder b() {
		return new ParamsBuilder();
	}

	/**
	 * Builds the parameter map of a statement.
	 */
	protected static class ParamsBuilder {

		private final Map<String, Object> params = new HashMap<>();

		public ParamsBuilder a(String key, Object value) {
			params.put(key, value);
			return this;
		}

		public Map<String, Object> p() {
			return params;
		}
	}
}
