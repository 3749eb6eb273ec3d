package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

/**
 * @explain: 求岗信息
 */
public class DemandAndHillsBean implements Serializable {

}
