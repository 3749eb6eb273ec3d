package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

/**
 * 返款单详情
 */
public class ReturnMoneyDetailBean implements Serializable {
}
