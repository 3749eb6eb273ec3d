package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

// 人工费手动录入
public class CostConfirmAddForManualBean implements Serializable {

}
