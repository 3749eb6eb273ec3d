/*
 * Holds the fields of one attachment record as a Serializable data object. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for them at compile time.
 */
package com.hzy.modulebase.bean.chooseimage;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttachmentBean implements Serializable {
    private String id;
    private String createUser;
    private String createDept;
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * status, isDeleted, bizType and enabled are primitive ints, so they start at 0 rather than
     * null like the String fields.
     */
    private int status;
    private int isDeleted;
    private String tenantId;
    private String companyId;
    private String projectId;
    private String businessId;
    private int bizType;
    private String fileName;
    private String uploadIp;
    private String domain;
    private String fileExt;
    private String filePath;
    private int fileSize;
    private String fileHash;
    private int enabled;
    private String createUserName;
    private String lastUpdateUserName;
    private String remarks;
    private String modifyStatus;
}
