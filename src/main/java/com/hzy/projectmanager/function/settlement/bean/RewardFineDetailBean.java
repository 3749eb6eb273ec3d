/*
 * The same detail fields as AwardDetailBean minus type, decisionUserId, id and decisionDateString.
 * money is text here, and the fields have no @Expose marks.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RewardFineDetailBean implements Serializable {
    private String typeName;
    private String createByUserName;
    private String createDate;
    private String decisionUserName;
    private String decisionDate;
    private String money;
    private String remarks;
    private String attachment;
}
