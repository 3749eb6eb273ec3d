package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

/**
 * @explain: 供岗详情页bean
 */
public class PartHillsDemandDetailBean implements Serializable {

}
