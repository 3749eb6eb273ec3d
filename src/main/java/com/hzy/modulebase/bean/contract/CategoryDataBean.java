/*
 * Holds one pie-chart slice: its category name and its value as a string.
 */
package com.hzy.modulebase.bean.contract;

import lombok.Data;

/**
 * 饼图分类数据
 */
@Data
public class CategoryDataBean {
    private String name;
    private String value;
}
