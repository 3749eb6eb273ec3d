package com.hzy.modulebase.bean.realname;

/**
 * 班组列表
 */
public class ClassListInfo {
}
