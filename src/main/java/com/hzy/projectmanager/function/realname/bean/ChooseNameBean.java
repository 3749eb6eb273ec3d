package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 选择人员姓名
 */
public class ChooseNameBean implements Serializable {
}
