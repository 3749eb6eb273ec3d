package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备周进退场管理-确认
public class LeaseWeekConfirmBean implements Serializable {

}
