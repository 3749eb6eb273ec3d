package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 添加项目人员信息
 */
public class AddRosterBean implements Serializable {
}
