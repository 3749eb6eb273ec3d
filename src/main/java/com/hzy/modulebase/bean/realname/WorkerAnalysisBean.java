/*
 * Holds worker statistics: the roster total, four title/data list pairs for culture level, age,
 * region and work type, and male and female counts. The four list-pair classes have identical
 * fields but are distinct types, so one cannot stand in for another.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 工人分析
 */
@Data
public class WorkerAnalysisBean {
    private int rosterCount;
    private CultureLevelTypeDataBean cultureLevelTypeData;
    private AgeDataBean ageData;
    private RegionDataBean regionData;
    private WorkTypeDataBean workTypeData;
    private SexDataBean sexData;

    @Data
    public static class CultureLevelTypeDataBean {
        private List<String> title;
        private List<String> data;
    }

    @Data
    public static class AgeDataBean {
        private List<String> title;
        private List<String> data;
    }

    @Data
    public static class RegionDataBean {
        private List<String> title;
        private List<String> data;
    }

    @Data
    public static class WorkTypeDataBean {
        private List<String> title;
        private List<String> data;
    }

    @Data
    public static class SexDataBean {
        private int man;
        private int women;
    }
}
