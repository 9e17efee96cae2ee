package com.lc.ibps.api.base.constants;

/**
 * 状态码及其提示
 */
public enum StateEnum {

	ERROR_FILE_DIRECTORY_ID_NOT_EXIST(6130001, "File directory [%s] does not exist"),
	ERROR_FILE_DIRECTORY_PARENT_NOT_EXIST(6130002, "The parent directory does not exist"),
	ERROR_FILE_DIRECTORY_NAME_ALREADY_EXISTS(6130003, "A directory of this name already exists under the parent"),
	ERROR_FILE_DIRECTORY_HAS_SUBDIRECTORIES(6130004, "A directory with subdirectories cannot be deleted");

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
