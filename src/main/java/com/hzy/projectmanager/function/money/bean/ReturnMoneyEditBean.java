package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

/**
 * 返款单编辑
 */
public class ReturnMoneyEditBean implements Serializable {
}
