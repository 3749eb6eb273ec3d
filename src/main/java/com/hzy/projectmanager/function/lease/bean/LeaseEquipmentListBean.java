package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备申请-计划台账
public class LeaseEquipmentListBean implements Serializable {

}
