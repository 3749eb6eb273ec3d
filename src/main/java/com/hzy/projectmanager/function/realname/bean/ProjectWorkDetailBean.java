package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 项目工期详情
 */
public class ProjectWorkDetailBean implements Serializable {
}
