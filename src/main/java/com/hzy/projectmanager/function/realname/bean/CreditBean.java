package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 工人信誉
 */
public class CreditBean implements Serializable {
}
