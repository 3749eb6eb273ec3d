/*
 * Both fields are lists of lists, so row i of title labels row i of data.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 柱状图数据：title 与 data 按行对应
 */
@Data
public class BarInfo {
    private List<List<String>> title;
    private List<List<String>> data;
}
