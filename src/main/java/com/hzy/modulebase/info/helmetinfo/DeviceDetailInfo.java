/*
 * Plain record of one device, its use period and status, and the person bound to it with project
 * and organisation details; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.hzy.modulebase.info.helmetinfo;

import lombok.Data;

/**
 * 安全帽设备详情及使用人信息
 */
@Data
public class DeviceDetailInfo {

    private String deviceId;
    private String useStartDateTime;
    private String status;
    private String deviceType;
    private String expirationDateTime;
    private String realname;
    private String sex;
    private String idcard;
    private String phone;
    /**
     * 使用人类型：0、1，空为未绑定使用人
     */
    private String userType;
    private String projectName;
    private String className;
    private String workTypeId;
    private String organizationNames;
}
