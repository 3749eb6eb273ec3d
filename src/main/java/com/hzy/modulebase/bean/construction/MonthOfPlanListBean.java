/*
 * Combines a project's summary with its per-month planned totals. projectMap feeds the header, and
 * planTotalPriceMonth.monthList gives one month label and total for each entry.
 */
package com.hzy.modulebase.bean.construction;

import java.util.List;

import lombok.Data;

/**
 * 月计划列表
 */
@Data
public class MonthOfPlanListBean {
    private ProjectMapBean projectMap;
    private PlanTotalPriceMonthBean planTotalPriceMonth;

    @Data
    public static class ProjectMapBean {
        private String simpleName;
        private String statusName;
        private String startDate;
        private String endDate;
        private double totalPrice;
    }

    @Data
    public static class PlanTotalPriceMonthBean {
        private List<MonthListBean> monthList;

        @Data
        public static class MonthListBean {
            private String month;
            private double totalPrice;
        }
    }
}
