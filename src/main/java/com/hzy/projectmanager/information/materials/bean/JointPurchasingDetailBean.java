/*
 * Response for one joint purchase: id, name, status, dates and counts, free text in des, a list of
 * requirement names, and demanded goods nested three levels deep.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class JointPurchasingDetailBean {
    private String id;
    private String name;
    private String status;
    private String endTime;
    private String startDate;
    private String endDate;
    private String enrollNumber;
    private String enterClassCount;
    private String enrollClassCount;
    /**
     * Each entry is a class name with sub-classes, and each sub-class lists its SKUs, so reaching
     * one skuName takes three nested loops.
     */
    private List<DemandClassListBean> demandClassList;
    private List<RequireListBean> requireList;
    private String des;

    @Data
    public static class DemandClassListBean {
        private List<SkuClassListBean> skuClassList;
        private String className;

        @Data
        public static class SkuClassListBean {
            private String name;
            private List<SkuListBean> skuList;

            @Data
            public static class SkuListBean {
                private String skuName;
            }
        }
    }

    @Data
    public static class RequireListBean {
        /**
         * Only the requirement name is kept per entry.
         */
        private String requireName;
    }
}
