/*
 * Unchecked exception carrying a status code, which callers and tests match against StateEnum
 * codes.
 */
package com.lc.ibps.base.core.exception;

/**
 * 业务异常，带状态码
 */
public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int code;

	public BaseException(int code, String message, Object... args) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
