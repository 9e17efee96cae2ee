/*
 * One MyBatis bean serves both the write contract and the query contract for directories, so both
 * resolve to the same instance and to statements named under the class name of FileDirectoryPo.
 */
package com.lc.ibps.common.cat.persistence.dao.impl;

import com.lc.ibps.base.framework.persistence.dao.impl.MyBatisDaoImpl;
import com.lc.ibps.common.cat.persistence.dao.FileDirectoryDao;
import com.lc.ibps.common.cat.persistence.dao.FileDirectoryQueryDao;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;

import org.springframework.stereotype.Repository;

@Repository
public class FileDirectoryDaoImpl extends MyBatisDaoImpl<String, FileDirectoryPo>
		implements FileDirectoryDao, FileDirectoryQueryDao {

	@Override
	public Class<FileDirectoryPo> getPoClass() {
		return FileDirectoryPo.class;
	}
}
