/*
 * Worker statistics in five groups. Age, culture level and work type each hold a title list and an
 * Integer data list. Region data holds strings in both of its lists, and sex is two ints, man and
 * women.
 */
package com.hzy.projectmanager.function.management.bean;

import java.util.List;

import lombok.Data;

/**
 * 劳务人员统计：年龄、文化程度、地区、性别、工种
 */
@Data
public class WorkerInfo {
    private AgeDataBean ageData;
    private CultureLevelTypeDataBean cultureLevelTypeData;
    private RegionDataBean regionData;
    private SexDataBean sexData;
    private WorkTypeDataBean workTypeData;

    @Data
    public static class AgeDataBean {
        private List<Integer> data;
        private List<String> title;
    }

    @Data
    public static class CultureLevelTypeDataBean {
        private List<Integer> data;
        private List<String> title;
    }

    @Data
    public static class RegionDataBean {
        /**
         * Region data holds strings, not integers, so any sum over it needs parsing first.
         */
        private List<String> data;
        private List<String> title;
    }

    @Data
    public static class SexDataBean {
        private int man;
        private int women;
    }

    @Data
    public static class WorkTypeDataBean {
        private List<Integer> data;
        private List<String> title;
    }
}
