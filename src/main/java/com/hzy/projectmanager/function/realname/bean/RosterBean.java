package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 项目人员列表
 */
public class RosterBean implements Serializable {
}
