/*
 * Serves system variable records through VarsQueryDao, adding the alias lookup to the generic
 * repository behaviour.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.Vars;
import com.lc.ibps.common.system.persistence.dao.VarsQueryDao;
import com.lc.ibps.common.system.persistence.entity.VarsPo;
import com.lc.ibps.common.system.repository.VarsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 系统变量
 * 
 */
@Repository
public class VarsRepositoryImpl extends AbstractRepository<String, VarsPo, Vars>
		implements VarsRepository {

	private VarsQueryDao varsQueryDao;

	public VarsRepositoryImpl() {

	}

	@Autowired
	public void setVarsQueryDao(VarsQueryDao varsQueryDao) {
		this.varsQueryDao = varsQueryDao;
	}

	@Override
	public Class<VarsPo> getPoClass() {
		return VarsPo.class;
	}

	@Override
	protected IQueryDao<String, VarsPo> getQueryDao() {
		return this.varsQueryDao;
	}

	@Override
	public VarsPo getByAlias(String alias) {
		// Runs the getIdByAlias query with the alias and returns what transferPo makes of its
		// result.
		return transferPo(getQueryDao().getByKey("getIdByAlias", alias));
	}
}
