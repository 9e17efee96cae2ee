/*
 * Status codes raised when a directory save or delete is refused; tests compare the code of the
 * thrown BaseException with getCode, so the codes must stay distinct.
 */
package com.lc.ibps.api.base.constants;

/**
 * 状态码及其提示
 */
public enum StateEnum {

	ERROR_FILE_DIRECTORY_ID_NOT_EXIST(6130001, "Directory %s not found"),
	ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST(6130002, "Parent directory not found"),
	ERROR_FILE_DIRECTORY_NAME_ALREADY_EXISTS(6130003, "Name taken under this parent"),
	ERROR_FILE_DIRECTORY_HAS_SUBDIRECTORIES(6130004, "Directory has subdirectories");

	private final int code;

	private final String text;

	StateEnum(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
