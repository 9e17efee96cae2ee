/*
 * Answers directory lookups through named queries run by findByKey on FileDirectoryQueryDao. The
 * category root is built from CategoryRepository data with DirectoryBuilder rather than read from
 * a stored directory row.
 */
package com.lc.ibps.common.cat.repository.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.cat.domain.FileDirectory;
import com.lc.ibps.common.cat.helper.DirectoryBuilder;
import com.lc.ibps.common.cat.persistence.dao.FileDirectoryQueryDao;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;
import com.lc.ibps.common.cat.repository.CategoryRepository;
import com.lc.ibps.common.cat.repository.FileDirectoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 文件目录
 * 
 */
@Repository
public class FileDirectoryRepositoryImpl extends AbstractRepository<String, FileDirectoryPo, FileDirectory>
		implements FileDirectoryRepository {

	private FileDirectoryQueryDao fileDirectoryQueryDao;

	private CategoryRepository categoryRepository;

	public FileDirectoryRepositoryImpl() {
	}

	@Autowired
	public void setFileDirectoryQueryDao(FileDirectoryQueryDao fileDirectoryQueryDao) {
		this.fileDirectoryQueryDao = fileDirectoryQueryDao;
	}

	@Autowired
	public void setCategoryRepository(CategoryRepository categoryRepository) {
		this.categoryRepository = categoryRepository;
	}

	@Override
	protected IQueryDao<String, FileDirectoryPo> getQueryDao() {
		return this.fileDirectoryQueryDao;
	}

	@Override
	public String getInternalCacheName() {
		return "ibps.category";
	}

	@Override
	public Class<FileDirectoryPo> getPoClass() {
		return FileDirectoryPo.class;
	}

	@Override
	public List<FileDirectoryPo> findByParent(String parentId) {
		return findByKey("findByParent", "findByParent", b().a("parentId", parentId).p());
	}

	@Override
	public List<FileDirectoryPo> getByPath(String path) {
		if (logger.isDebugEnabled()) {
			logger.debug("enter getByPath , path= {}", path);
		}
		// A blank path returns null rather than an empty list, so callers must guard before
		// iterating. Otherwise a % is appended to make a prefix pattern, e.g. A.b. becomes A.b.%.
		if (StringUtil.isBlank(path)) {
			return null;
		}

		return findByKey("getByPath", "getIdsByPath", StringUtil.build(path, "%"));
	}

	@Override
	public List<FileDirectoryPo> findByTypeParent(String type, String parentId, String teamId, Boolean publicQuery) {
		return findByKey("findByTypeParent", "findByTypeParent", b().a("type", type).a("parentId", parentId)
				.a("teamId", teamId).a("publicQuery", publicQuery).p());
	}

	/**
	 * Returns true when the query yields any row; FileDirectory treats true as a name clash under
	 * the parent.
	 */
	@Override
	public Boolean checkFileDirectoryName(String parentId, String name, String excludeId) {
		return BeanUtils.isNotEmpty(findByKey("checkFileDirectoryName", "checkFileDirectoryName",
				b().a("parentId", parentId).a("name", name).a("excludeId", excludeId).p()));
	}

	@Override
	public List<FileDirectoryPo> findByType(String type) {
		return findByKey("findByType", "findByType", b().a("type", type).p());
	}

	@Override
	public FileDirectoryPo getRootByCategoryKey(String categoryKey) {
		if (logger.isDebugEnabled()) {
			logger.debug("enter getRootByCategoryKey categoryKey={}", categoryKey);
		}

		// No category for the key gives null. Otherwise the root exists only in memory, built from
		// the category.
		CategoryPo category = categoryRepository.getByCateKey(categoryKey);
		if (BeanUtils.isEmpty(category)) {
			return null;
		}

		FileDirectoryPo directoryPo = DirectoryBuilder.buildRoot(category);
		if (logger.isDebugEnabled()) {
			logger.debug("directory={}", directoryPo.toString());
		}

		return directoryPo;
	}

}
