/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for these list-item fields.
 */
package com.hzy.projectmanager.function.construction.bean;

import lombok.Data;

/**
 * 施工日志记录（列表项）
 */
@Data
public class ConstructionLogBean {
    private String id;
    private String project;// 项目名称
    private String processInstanceId;
    private long createDate;
    private String statusName;
    private String artificialType;
    private String materialType;
    private String machineryType;
}
