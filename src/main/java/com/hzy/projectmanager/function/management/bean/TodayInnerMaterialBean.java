/*
 * A material name with its amount as a string.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 今日入库材料
 */
@Data
public class TodayInnerMaterialBean {
    private String name;
    private String amount;
}
