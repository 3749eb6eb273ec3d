package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备申请退场
public class LeaseDeviceJoinBean implements Serializable {

}
