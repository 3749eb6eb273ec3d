/*
 * Maps only a results list of meters from the page response.
 */
package com.hzy.projectmanager.function.water.bean;

import java.util.List;

import lombok.Data;

/**
 * 水电表列表（分页）
 */
@Data
public class ElectricBaseListBean {
    private List<ElectricListBean> results;
}
