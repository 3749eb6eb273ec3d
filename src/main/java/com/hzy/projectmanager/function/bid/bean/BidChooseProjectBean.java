/*
 * Serializable record of one selectable project. Every field, including the date and the status
 * code and name, is kept as a String. Lombok @Data supplies the accessors, equals and hashCode.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 可选择的立项项目
 */
@Data
public class BidChooseProjectBean implements Serializable {
    private String id;
    private String name;
    private String createDateStr;
    private String type;
    private String bidType;
    private String projectNo;
    private String typeName;
    private String projectAddress;
    private String statusName;
    private String status;
    private String leaderBy;
}
