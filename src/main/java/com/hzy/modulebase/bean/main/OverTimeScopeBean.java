package com.hzy.modulebase.bean.main;

/**
 * 查询条件：过期范围
 */
public class OverTimeScopeBean {
}
