/*
 * Lombok data holder for a list of track points, each with latitude and longitude kept as strings.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.util.List;

import lombok.Data;

/**
 * 设备轨迹（某一天的轨迹点）
 */
@Data
public class ProjectMapBean {

    private List<PtsBean> pts;

    @Data
    public static class PtsBean {
        private String lat;
        private String lng;
    }
}
