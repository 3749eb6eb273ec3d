package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

//租赁设备单据状态-审核中
public class LeaseEquipmentAudioBean implements Serializable {

}
