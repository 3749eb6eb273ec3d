package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

/**
 * @explain: 找人详情页分类
 */
public class PeopleChooseClassifyBean implements Serializable {

}
