/*
 * Serializable row of a bid deposit record. The audit status comes both as a code and as a display
 * name, and Lombok @Data supplies the accessors.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 投标保证金
 */
@Data
public class BidSecurityBean implements Serializable {
    private String auditStatus;
    private String projectNo;
    private String projectName;
    private String receiveUnit;
    private String applyUserRealname;
    private String paymentDate;
    private String auditStatusName;
    private String id;
    private String processInstanceId;
}
