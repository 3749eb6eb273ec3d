/*
 * Lombok data holder with one snake_case field, project_name.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import lombok.Data;

/**
 * 项目信息
 */
@Data
public class ProjectInfo {
    private String project_name;
}
