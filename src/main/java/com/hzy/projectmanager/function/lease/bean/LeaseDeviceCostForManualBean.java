package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备费用编辑/确认-人工录入
public class LeaseDeviceCostForManualBean implements Serializable {

}
