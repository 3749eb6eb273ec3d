/*
 * Holds one pie legend row: name, value and percentage, all as strings.
 */
package com.hzy.modulebase.bean.contract;

import lombok.Data;

/**
 * 饼图图例行：名称、数值、占比
 */
@Data
public class ListContractColorBean {
    private String name;
    private String value;
    private String percentage;
}
