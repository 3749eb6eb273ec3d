package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 备注
 */
public class RemarkBean implements Serializable {
}
