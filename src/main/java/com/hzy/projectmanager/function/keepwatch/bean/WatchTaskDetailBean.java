/*
 * One check item at a patrol point with its name, content, precautions and an int result; Lombok
 * @Data generates accessors.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import lombok.Data;

/**
 * 巡更点检查项
 */
@Data
public class WatchTaskDetailBean {
    private String id;
    private String checkName;
    // 检查内容
    private String checkInfo;
    // 注意事项
    private String checkAttention;
    // 1正常 0异常
    private int result;
}
