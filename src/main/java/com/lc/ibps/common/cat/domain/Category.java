package com.lc.ibps.common.cat.domain;

/**
 * 分类领域对象：只作为分类仓库的领域类型
 */
public class Category {
}
