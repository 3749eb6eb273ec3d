package com.hzy.modulebase.bean.main;

/**
 * 查询条件：需求类型
 */
public class DemandTypeBean {
}
