/*
 * Write DAO contract for directories: create, update, and delete by String id.
 */
package com.lc.ibps.common.cat.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;

public interface FileDirectoryDao extends IDao<String, FileDirectoryPo> {
}
