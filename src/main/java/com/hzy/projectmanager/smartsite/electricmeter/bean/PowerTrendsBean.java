/*
 * Page of host systems. Each record carries an id and a system number string, and Lombok supplies
 * the accessors.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import java.util.List;

import lombok.Data;

/**
 * 主机系统列表
 */
@Data
public class PowerTrendsBean {
    private List<RecordsBean> records;

    @Data
    public static class RecordsBean {
        private String id;
        /**
         * 主机系统编号
         */
        private String sysNo;
    }
}
