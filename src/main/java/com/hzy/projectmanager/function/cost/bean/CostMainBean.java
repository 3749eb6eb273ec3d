package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

/**
 * 成本-主页面内容
 * */
public class CostMainBean implements Serializable {
}
