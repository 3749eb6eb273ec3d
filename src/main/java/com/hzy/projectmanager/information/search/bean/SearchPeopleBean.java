package com.hzy.projectmanager.information.search.bean;

import java.io.Serializable;

/**
 * 人员搜索实体
 */
public class SearchPeopleBean implements Serializable {

}
