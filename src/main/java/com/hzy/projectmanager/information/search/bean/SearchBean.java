package com.hzy.projectmanager.information.search.bean;

import java.io.Serializable;

/**
 * 搜索页面通用实体
 */
public class SearchBean implements Serializable {
}
