package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备需求计划添加
public class LeaseEquipmentAddBean implements Serializable {

}
