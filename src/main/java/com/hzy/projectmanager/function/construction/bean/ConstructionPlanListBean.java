/*
 * Lombok @Data generates the accessors and equals based on the single id.
 */
package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 选中的施工计划（按id与已关联的计划比对）
 */
@Data
public class ConstructionPlanListBean implements Serializable {
    private String id;
}
