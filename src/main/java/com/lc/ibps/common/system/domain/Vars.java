package com.lc.ibps.common.system.domain;

/**
 * 系统变量领域对象：只作为系统变量仓库的领域类型
 */
public class Vars {
}
