/*
 * Holds the fields of one device supply detail, with Lombok @Data accessors; entryTime is a long,
 * and every other field is a string.
 */
package com.hzy.projectmanager.information.device.bean;

import lombok.Data;

@Data
public class DeviceSupplyDetailBean {
    private String linkmanMode;
    private String equipment;
    private String model;
    private String linkman;
    private String amount;
    private long entryTime;
    private String startDate;
    private String mode;
    private String serviseCycle;
    private String wordaddr;
    private String detailed;
    private String rentType;
    private String price;
    private String serviseaddr;
}
