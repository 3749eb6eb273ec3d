/*
 * A device line on a contract where count is text while selCount is an int, with sel as a separate
 * boolean flag.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 合同设备
 */
@Data
public class ContractDeviceBean implements Serializable {
    private String code;
    private String count;
    private String model;
    private String name;
    private boolean sel;
    private int selCount;
}
