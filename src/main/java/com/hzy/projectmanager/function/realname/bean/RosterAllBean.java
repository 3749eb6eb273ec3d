package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 班组下人员列表
 */
public class RosterAllBean implements Serializable {
}
