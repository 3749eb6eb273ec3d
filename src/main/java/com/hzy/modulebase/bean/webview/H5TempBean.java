/*
 * Stores one H5 form draft locally: owner, project, task, name, form content, picture paths and
 * type. id is a boxed Long that is null until set, and time is a primitive long.
 */
package com.hzy.modulebase.bean.webview;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * H5 表单的本地暂存（质量/安全检查草稿）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class H5TempBean {
    private Long id;
    private String uuid;// 用户ID
    private String projectId;
    private String checkupTaskId;
    private String name;
    private String content;// 表单内容Json
    private String pictures;// 图片路径，以 ; 分隔
    private String state;// "0" 质量 "1" 安全
    private long time;
}
