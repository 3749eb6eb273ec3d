/*
 * The click flag is the selection state that the category adapter renders.
 */
package com.hzy.projectmanager.function.whole.bean;

import lombok.Data;

/**
 * 全过程分类项：名称、类型标识、是否选中
 */
@Data
public class WholeProcessCommonBean {
    private String name;
    private String flag;
    private boolean click;
}
