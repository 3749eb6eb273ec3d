package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

/**
 * @explain: 班组供岗修改
 */
public class TeamEditBean implements Serializable {

}
