package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;

/**
 * function : 工程管理--首页数据
 */
public class ConstructionHomePageBean implements Serializable {
}
