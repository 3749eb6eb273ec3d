/*
 * Environment monitoring payload. realData holds the current readings as strings. Each WindBean
 * list is a time series for one measure, and each NoiseBean list carries the warning entries for
 * noise, PM2.5 or TSP. Lombok supplies the accessors; nothing here computes or checks values.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import java.util.List;

import lombok.Data;

/**
 * 环境监测数据：实时值与各项曲线、预警次数
 */
@Data
public class EnvironmentBean {
    private RealDataBean realData;
    private List<WindBean> temperature;
    private List<WindBean> humidity;
    private List<WindBean> noise;
    private List<NoiseBean> noiseSosList;
    private List<WindBean> pm25;
    private List<NoiseBean> pmSosList;
    private List<WindBean> tsp;
    private List<NoiseBean> tspSosList;
    private List<WindBean> windSpeed;

    /**
     * 实时数据
     */
    @Data
    public static class RealDataBean {
        /**
         * Every reading is kept as text, so callers parse the numbers themselves.
         */
        private String temperature;
        private String humidity;
        private String maxTemperature;
        private String minTemperature;
        private String noise;
        private String noiseWarn;
        private String noiseCount;
        private String pm25;
        private String pm25Warn;
        private String pm25Count;
        private String tsp;
        private String tspWarn;
        private String tspCount;
        private String windDirection;
        private String windSpeed;
    }
}
