package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AwardDetailBean implements Serializable {
    private String type;
    private String typeName;
    private String createByUserName;
    private String createDate;
    private String decisionUserName;
    private String decisionUserId;
    private String decisionDate;
    private Double money;
    private String remarks;
    private String attachment;
    private String id;
    private String decisionDateString;
}
