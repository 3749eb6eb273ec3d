package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//需求计划创建-选择项目
public class LeaseProjectChooseBean implements Serializable {

}
