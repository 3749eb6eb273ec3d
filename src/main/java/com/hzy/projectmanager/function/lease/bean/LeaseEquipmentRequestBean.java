/*
 * Entry request: a list of LeaseWeekMaterialAddBean entries under enterList, plus a uuid.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租赁设备进场请求
 */
@Data
public class LeaseEquipmentRequestBean implements Serializable {
    private List<LeaseWeekMaterialAddBean> enterList;
    private String uuid;
}
