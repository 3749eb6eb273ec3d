package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 查询信誉详情信息
 */
public class CreditDetailBean implements Serializable {
}
