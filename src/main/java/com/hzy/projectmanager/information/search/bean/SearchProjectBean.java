package com.hzy.projectmanager.information.search.bean;

import java.io.Serializable;

/**
 * 项目搜索实体
 */
public class SearchProjectBean implements Serializable {

}
