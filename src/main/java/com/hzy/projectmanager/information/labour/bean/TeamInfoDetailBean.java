package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

/**
 * @explain: 班组供岗详情信息Bean
 */
public class TeamInfoDetailBean implements Serializable {

}
