/*
 * MyBatis query DAO for system variables; its statements resolve under the class name of VarsPo,
 * so the mapper namespace must match that name.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.VarsQueryDao;
import com.lc.ibps.common.system.persistence.entity.VarsPo;

import org.springframework.stereotype.Repository;

@Repository
public class VarsQueryDaoImpl extends MyBatisDaoImpl<String, VarsPo> implements VarsQueryDao {

	@Override
	public Class<VarsPo> getPoClass() {
		return VarsPo.class;
	}
}
