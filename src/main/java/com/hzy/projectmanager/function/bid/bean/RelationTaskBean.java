package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 关联任务
 */
@Data
public class RelationTaskBean implements Serializable {
    /**
     * One task row: exigency, name, project name, responsible person name and expiry date text,
     * all Strings with Lombok accessors.
     */
    private String exigency;
    private String name;
    private String projectName;
    private String responsibilityPersonName;
    private String expireDateStr;
}
