/*
 * Page of meters under a host system. Each record pairs an id with the meter's address string, and
 * Lombok supplies the accessors.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import java.util.List;

import lombok.Data;

/**
 * 主机系统下的仪表列表
 */
@Data
public class EleSystemsNoBean {
    private List<RecordsBean> records;

    @Data
    public static class RecordsBean {
        private String id;
        /**
         * 仪器编号
         */
        private String address;
    }
}
