package com.lc.ibps.base.framework.repository;

/**
 * 仓库：P 为持久化对象，D 为领域对象
 */
public interface IRepository<PK, P, D> {

	P get(PK id);
}
