package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备离场
public class LeaseDeviceOutBean implements Serializable {

}
