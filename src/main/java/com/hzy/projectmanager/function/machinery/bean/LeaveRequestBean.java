/*
 * Exit request carrying one exit date, a list of device ids and a uuid.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备退场请求
 */
@Data
public class LeaveRequestBean implements Serializable {
    private String actualExitDate;
    private List<String> ids;
    private String uuid;
}
