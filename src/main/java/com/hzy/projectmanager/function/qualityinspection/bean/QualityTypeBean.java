/*
 * Lombok data holder for a type or content entry with id, snake_case name and description.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import lombok.Data;

/**
 * 质检分类/质检内容
 */
@Data
public class QualityTypeBean {
    private String id;
    private String problem_type_name;
    private String description;
}
