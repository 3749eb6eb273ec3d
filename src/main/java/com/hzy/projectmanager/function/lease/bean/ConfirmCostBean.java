package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备工时费确认-选择合同费用
public class ConfirmCostBean implements Serializable {

}
