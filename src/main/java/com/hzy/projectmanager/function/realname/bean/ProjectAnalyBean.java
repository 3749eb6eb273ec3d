package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 项目组织机构
 */
public class ProjectAnalyBean implements Serializable {
}
