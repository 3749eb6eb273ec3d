package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 各类型项目/合同数量
 */
@Data
public class ProjectTypeCountBean implements Serializable {
    /**
     * A type name with its count; projectNum is an int that defaults to 0.
     */
    private int projectNum;
    private String typeName;
}
