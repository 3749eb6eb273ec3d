/*
 * Holds the fields for a device requirement entry, mostly as strings; action and rentType are
 * ints. Lombok @Data supplies the accessors.
 */
package com.hzy.projectmanager.information.device.bean;

import lombok.Data;

@Data
public class DeviceRequirementAddBean {
    private String equipment;
    private String type;
    private String model;
    private String amount;
    private String detailed;
    private String mode;
    private String serviseCycle;
    private String linkman;
    private String linkmanMode;
    private String entryTime;
    private String startDate;
    private int action;
    private String companyName;
    private String serviseaddr;
    private String price;
    private String wordaddr;
    private int rentType;
}
