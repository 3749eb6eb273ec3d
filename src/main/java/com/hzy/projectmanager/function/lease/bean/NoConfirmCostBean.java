package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备费用确认-合同变更
public class NoConfirmCostBean implements Serializable {

}
