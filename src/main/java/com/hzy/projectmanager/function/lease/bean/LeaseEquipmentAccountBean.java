package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备台账-筛选改建
public class LeaseEquipmentAccountBean implements Serializable {

}
