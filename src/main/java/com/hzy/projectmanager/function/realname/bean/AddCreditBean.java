package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 添加工人信誉信息
 */
public class AddCreditBean implements Serializable {
}
