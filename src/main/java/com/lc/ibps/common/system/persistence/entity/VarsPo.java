/*
 * System variable row, looked up by its alias to read its value, such as alias site.name with
 * value Example site.
 */
package com.lc.ibps.common.system.persistence.entity;

/**
 * 系统变量
 */
public class VarsPo {

	private String id;

	private String alias;

	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
