package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

/**
 * 返款单item详情
 */
public class ReturnMoneyItemDetailBean implements Serializable {
}
