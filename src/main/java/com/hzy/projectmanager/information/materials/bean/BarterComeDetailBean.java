/*
 * Lombok data holder wrapping a barter demand's detail in content, with images listed as resource
 * and name pairs.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

/**
 * 易货需求详情，success 为 "0" 时成功
 */
@Data
public class BarterComeDetailBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        /**
         * Quantities, dates and demandDay all stay strings, so any parsing is left to whoever
         * reads the bean.
         */
        private String name;
        private String categoryName;
        private String demandNumber;
        private String unit;
        private String demandDesc;
        /** 预算区间，逗号分隔 */
        private String budgetIntervalAmount;
        private String releaseDate;
        private String demandDay;
        /** 联系电话 */
        private String connValue;
        /**
         * Each image entry pairs a resource value with its display name; the setter replaces the
         * whole list.
         */
        private List<ListImageBean> listImage;

        @Data
        public static class ListImageBean {
            private String resources;
            private String resourcesName;
        }
    }
}
