/*
 * The attachment is a path string, not file content.
 */
package com.hzy.projectmanager.function.whole.bean;

import lombok.Data;

/**
 * 全过程资料的一个附件：标题与文件路径
 */
@Data
public class WholeProcessListDetailBean {
    private String title;
    private String attachment;
}
