package com.hzy.projectmanager.information.search.bean;

import java.io.Serializable;

/**
 * 搜索总结果实体
 */
public class SearchAllBean implements Serializable {

}
