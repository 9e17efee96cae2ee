/*
 * Holds one stored directory; parentId, path and type place it in the tree of a category, and
 * teamId is the field the tests filter on through findByTypeParent.
 */
package com.lc.ibps.common.cat.persistence.entity;

/**
 * 文件目录，type 为分类的 key
 */
public class FileDirectoryPo {

	private String id;

	/**
	 * For a top-level directory this is the category id, as with c1 in the tests.
	 */
	private String parentId;

	private String name;

	private String type;

	/**
	 * Dot-terminated chain of ids starting from the category, for example "c1.<top>.<child>.".
	 */
	private String path;

	private String teamId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
}
