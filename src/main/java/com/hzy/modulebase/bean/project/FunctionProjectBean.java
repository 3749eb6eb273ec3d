/*
 * Maps a function name to its chosen project. The two-argument constructor sets only the function
 * name and project id, leaving projectName and projectStatus null.
 */
package com.hzy.modulebase.bean.project;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能与所选项目的对应（以功能名为主键）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FunctionProjectBean {
    private String functionName;
    private String projectId;
    private String projectName;
    private String projectStatus;

    public FunctionProjectBean(String functionName, String projectId) {
        this.functionName = functionName;
        this.projectId = projectId;
    }
}
