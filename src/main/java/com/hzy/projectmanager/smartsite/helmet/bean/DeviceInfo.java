/*
 * One helmet device record: ids, type, status, holder name, usage period as date strings, and the
 * owning user id.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 安全帽设备
 */
@Data
public class DeviceInfo {
    private String id;
    private String deviceId;
    private String deviceType;
    private String status;
    private String realname;
    private String useStartDateTime;
    private String expirationDateTime;
    private String ownUserId;
}
