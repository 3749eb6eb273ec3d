package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 添加证件信息
 */
public class AddCredentialBean implements Serializable {
}
