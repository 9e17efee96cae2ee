/*
 * Category row: its id serves as the id and path prefix of the root directory, and categoryKey is
 * the value that directories store as their type.
 */
package com.lc.ibps.common.cat.persistence.entity;

/**
 * 分类
 */
public class CategoryPo {

	private String id;

	/**
	 * Unique lookup key, for example doc, used by getByCateKey.
	 */
	private String categoryKey;

	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
