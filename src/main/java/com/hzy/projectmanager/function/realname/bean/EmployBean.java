package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 加载项目人员信息
 */
public class EmployBean implements Serializable {
}
