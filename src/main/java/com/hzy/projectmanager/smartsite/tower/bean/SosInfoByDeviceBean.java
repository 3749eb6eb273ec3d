/*
 * Per-device warning and alarm statistics. Each DataBean holds a title with its early-warning and
 * alarm values as strings, and the outer title list holds the headings.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.util.List;

import lombok.Data;

/**
 * 按设备统计的安全预警、报警
 */
@Data
public class SosInfoByDeviceBean {
    private List<DataBean> data;
    private List<String> title;

    @Data
    public static class DataBean {
        private String earlywarning;
        private String title;
        private String callpolice;
    }
}
