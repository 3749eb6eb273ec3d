/*
 * Carries one announcement record as plain fields, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString for all of them. Implementing Serializable lets whole
 * instances be written with Java serialization.
 */
package com.hzy.modulebase.bean.homepage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NoticeBean implements Serializable {
    private String announcementCategoryId;
    private String announcementCategoryName;
    private int signStatus;
    private String createUserName;
    private String title;
    private String content;
    private String signStatusName;
    private int enabled;
    private String lastUpdateUserName;
    private String number;
    private int isDeleted;
    private String notifiers;
    private String publishStatusName;
    private String id;
    private String auditStatusName;
    private int publishStatus;
    private String createDate;
    private String ccPersonnelIds;
    private String processInstanceId;
    private String publishTime;
    private String updateUser;
    private String updateTime;
    private String wfBillId;
    private String companyId;
    private String createDept;
    private String navMenu;
    private String createTime;
    private int topStatus;
    private String tenantId;
    private String auditStatus;
    private String createUser;
    private String ccPersonnelNames;
    private String remarks;
    private int status;
    /**
     * These lists have unknown element types; Java serialization of a NoticeBean succeeds only if
     * every element they hold is itself serializable.
     */
    private List<?> announcementNotifierVOList;
    private List<?> idList;
    private List<?> notifierList;
    private List<?> oaAttachmentVOList;
}
