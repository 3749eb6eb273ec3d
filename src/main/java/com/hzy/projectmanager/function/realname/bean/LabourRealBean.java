package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 实名制管理首页
 */
public class LabourRealBean implements Serializable {
}
