/*
 * Serializable Lombok @Data bean holding three Strings: id, name and pid.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 成本科目
 */
@Data
public class CostTypeBean implements Serializable {
    private String id;
    private String name;
    private String pid;
}
