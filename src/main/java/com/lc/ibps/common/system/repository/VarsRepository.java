/*
 * Declares the repository for system variables, adding a lookup by alias.
 */
package com.lc.ibps.common.system.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.Vars;
import com.lc.ibps.common.system.persistence.entity.VarsPo;

public interface VarsRepository extends IRepository<String, VarsPo, Vars> {

	/**
	 * 根据系统变量别名获取系统变量对象
	 * 
	 * @param alias
	 *            系统变量别名
	 * @return 系统变量对象
	 */
	VarsPo getByAlias(String alias);

}
