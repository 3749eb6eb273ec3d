/*
 * Exit request: a list of ids sharing one actual exit date string, plus a uuid.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租赁设备退场请求
 */
@Data
public class LeaseEquipmentExitRequestBean implements Serializable {
    private String actualExitDate;
    private List<String> ids;
    private String uuid;
}
