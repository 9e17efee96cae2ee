/*
 * Declares the directory lookups added to the generic repository: children by parent, records
 * under a path prefix, listings by type, a sibling-name test that ignores one id, and the virtual
 * root for a category key.
 */
package com.lc.ibps.common.cat.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.cat.domain.FileDirectory;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;

import java.util.List;

public interface FileDirectoryRepository extends IRepository<String, FileDirectoryPo, FileDirectory> {

	public List<FileDirectoryPo> findByParent(String parentId);

	public List<FileDirectoryPo> getByPath(String path);

	public List<FileDirectoryPo> findByTypeParent(String type, String parentId, String teamId, Boolean publicQuery);

	Boolean checkFileDirectoryName(String parentId, String name, String excludeId);

    List<FileDirectoryPo> findByType(String type);

    public FileDirectoryPo getRootByCategoryKey(String categoryKey);
}
