package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备周进退场管理-补录计划
public class LeaseWeekAccountAddBean implements Serializable {

}
