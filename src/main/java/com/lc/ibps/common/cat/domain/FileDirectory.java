/*
 * Saves and deletes file directories kept as a tree, where each record stores a dotted path built
 * from its parent's path and its own id. saveDir runs canSave, assigns an id to a new record, then
 * has buildPath derive the path from the category's virtual root or from the parent record. On
 * update it also rewrites the path of each record found under the old path prefix. deleteDirectory
 * refuses when any other record sits under the directory's path, and the class-level transaction
 * makes a moved directory and its rewritten descendants commit or roll back together.
 */
package com.lc.ibps.common.cat.domain;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.cat.helper.DirectoryBuilder;
import com.lc.ibps.common.cat.persistence.dao.FileDirectoryDao;
import com.lc.ibps.common.cat.persistence.dao.FileDirectoryQueryDao;
import com.lc.ibps.common.cat.persistence.entity.CategoryPo;
import com.lc.ibps.common.cat.persistence.entity.FileDirectoryPo;
import com.lc.ibps.common.cat.repository.CategoryRepository;
import com.lc.ibps.common.cat.repository.FileDirectoryRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FileDirectory extends AbstractDomain<String, FileDirectoryPo> {
    private static final long serialVersionUID = 1L;

    private static String ROOT = "0";

    private FileDirectoryDao fileDirectoryDao;

    private FileDirectoryQueryDao fileDirectoryQueryDao;

    private FileDirectoryRepository fileDirectoryRepository;

    private CategoryRepository categoryRepository;


    @Autowired
    public void setFileDirectoryDao(FileDirectoryDao fileDirectoryDao) {
        this.fileDirectoryDao = fileDirectoryDao;
    }

    @Autowired
    public void setFileDirectoryQueryDao(FileDirectoryQueryDao fileDirectoryQueryDao) {
        this.fileDirectoryQueryDao = fileDirectoryQueryDao;
    }

    @Autowired
    public void setFileDirectoryRepository(FileDirectoryRepository fileDirectoryRepository) {
        this.fileDirectoryRepository = fileDirectoryRepository;
    }

    @Autowired
    public void setCategoryRepository(CategoryRepository categoryRepository) {
        this.categoryRepository = categoryRepository;
    }

    @Override
    protected void init() {

    }

    @Override
    public Class<FileDirectoryPo> getPoClass() {
        return FileDirectoryPo.class;
    }

    @Override
    protected IQueryDao<String, FileDirectoryPo> getInternalQueryDao() {
        return this.fileDirectoryQueryDao;
    }

    @Override
    protected IDao<String, FileDirectoryPo> getInternalDao() {
        return this.fileDirectoryDao;
    }

    /**
     * Uses the same cache name as FileDirectoryRepositoryImpl.
     */
    @Override
    public String getInternalCacheName() {
        return "ibps.category";
    }

    /**
     * Returns the id of the saved record. A non-blank id means an update, and that record must
     * already exist or an ID-not-exist error carrying the id is thrown. A blank id gets a freshly
     * generated one. canSave runs before the id is assigned, so on create the name check's exclude
     * id is still blank.
     */
    public String saveDir(FileDirectoryPo po) {
        canSave(po);
        boolean isUpdate = false;
        if (StringUtil.isNotBlank(po.getId())) {
            FileDirectoryPo oldPo = this.fileDirectoryRepository.get(po.getId());
            if (BeanUtils.isEmpty(oldPo)) {
                throw new BaseException(StateEnum.ERROR_FILE_DIRECTORY_ID_NOT_EXIST.getCode(),
                        String.format(StateEnum.ERROR_FILE_DIRECTORY_ID_NOT_EXIST.getText(), po.getId()), po.getId());
            }

            isUpdate = true;
        } else {
            po.setId(UniqueIdUtil.getId());
        }
        buildPath(po);

        if (isUpdate) {
            // The stored path is read before update(po) overwrites it, because descendants still
            // carry it as their prefix.
            String oldPath = this.fileDirectoryRepository.get(po.getId()).getPath();
            update(po);
            // Subdirectory paths start with the old path, so a move rewrites them too.
            if (StringUtil.isNotBlank(oldPath) && !oldPath.equals(po.getPath())) {
                for (FileDirectoryPo child : this.fileDirectoryRepository.getByPath(oldPath)) {
                    // Example: old path A.a.b., new path A.c.b.; child A.a.b.x. keeps its tail x.
                    // and becomes A.c.b.x.
                    child.setPath(StringUtil.build(po.getPath(), child.getPath().substring(oldPath.length())));
                    update(child);
                }
            }
        } else {
            create(po);
        }
        return po.getId();
    }

    /**
     * 构建文件夹路径地址
     */
    private void buildPath(FileDirectoryPo po) {
        // 获取虚拟根节点
        CategoryPo category = this.categoryRepository.getByCateKey(po.getType());
        // The root comes from the category whose key equals the directory's type. When its id
        // equals parentId, the directory hangs directly under the category.
        FileDirectoryPo root = DirectoryBuilder.buildRoot(category);

        String parentPath;
        // 如果父目录ID是根节点，设置根节点路径
        if (root.getId().equals(po.getParentId())) {
            parentPath = root.getPath();
        } else {
            // Any parent id other than the root id must resolve to a directory record.
            FileDirectoryPo parent = this.fileDirectoryRepository.get(po.getParentId());
            if (BeanUtils.isEmpty(parent)) {
                throw new BaseException(StateEnum.ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST.getCode(), StateEnum.ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST.getText());
            }

            parentPath = parent.getPath();
        }
        // The parent path is followed by the id and a dot, e.g. parent path A. and id b give A.b.,
        // so a directory's path begins with every ancestor's path.
        po.setPath(StringUtil.build(parentPath, po.getId(), "."));
    }

    /**
     * 判断是否可以保存目录。
     * 1）判断父目录是否存在
     * 2）判断同级目录下是否有同名称
     */
    private void canSave(FileDirectoryPo po) {
        // 检查父目录是否存在
        if (!"-1".equals(po.getParentId())) {
            // 父目录是分类作为根目录，或者是目录层级
            CategoryPo category = this.categoryRepository.get(po.getParentId());
            // A parent id of -1 bypasses this existence check. Any other id passes when it matches
            // either a category or a directory.
            FileDirectoryPo directory = this.fileDirectoryRepository.get(po.getParentId());
            boolean parentExists = BeanUtils.isNotEmpty(category) || BeanUtils.isNotEmpty(directory);
            if (!parentExists) {
                throw new BaseException(StateEnum.ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST.getCode(), StateEnum.ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST.getText());
            }
        }
        // 检查同级目录下是否有同名目录
        // True means the parent already holds a directory with this name.
        if (fileDirectoryRepository.checkFileDirectoryName(po.getParentId(), po.getName(), po.getId())) {
            // The name check still runs for parent -1. Passing the record's own id as excludeId
            // lets an update keep its current name without clashing with itself.
            throw new BaseException(StateEnum.ERROR_FILE_DIRECTORY_NAME_ALREADY_EXISTS.getCode(), StateEnum.ERROR_FILE_DIRECTORY_NAME_ALREADY_EXISTS.getText());
        }
    }

    /**
     * An unknown id is a silent no-op. Removal happens only when the prefix search on the path
     * finds nothing but the directory itself, so a tree must be deleted leaves first.
     */
    public void deleteDirectory(String id) {
        FileDirectoryPo directory = fileDirectoryRepository.get(id);
        if (BeanUtils.isEmpty(directory)) {
            return;
        }
        String path = directory.getPath();
        if (StringUtil.isBlank(path)) {
            path = null;
        }
        // 检查子目录
        List<FileDirectoryPo> childDirectories = fileDirectoryRepository.getByPath(StringUtil.build(path, "%"));
        // The prefix search also returns the directory itself, so it is dropped by id before
        // deciding.
        List<FileDirectoryPo> collect = childDirectories.stream().filter(fileDirectory -> !fileDirectory.getId().equals(directory.getId())).collect(Collectors.toList());
        if (BeanUtils.isNotEmpty(collect)) {
            // 存在子目录禁止删除!
            throw new BaseException(StateEnum.ERROR_FILE_DIRECTORY_HAS_SUBDIRECTORIES.getCode(), StateEnum.ERROR_FILE_DIRECTORY_HAS_SUBDIRECTORIES.getText());
        }

        this.delete(directory.getId());
    }
}
