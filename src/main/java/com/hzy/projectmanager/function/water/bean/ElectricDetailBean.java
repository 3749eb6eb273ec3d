/*
 * Readings and every curve point are kept as strings, so plotting the line requires parsing each
 * value first.
 */
package com.hzy.projectmanager.function.water.bean;

import java.util.List;

import lombok.Data;

/**
 * 水电表详情：期初读数、已用量和用量曲线
 */
@Data
public class ElectricDetailBean {
    private String init;
    private String used;
    private List<DetailBean> line;

    /**
     * 用量曲线的一项：key 为月份或日期，value 为用量
     */
    @Data
    public static class DetailBean {
        private String key;
        private String value;
    }
}
