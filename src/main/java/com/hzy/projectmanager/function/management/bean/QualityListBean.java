/*
 * A page of quality checks made of totalNumber as a string and a list of rows whose snake_case
 * field names match the JSON keys directly.
 */
package com.hzy.projectmanager.function.management.bean;

import java.util.List;

import lombok.Data;

/**
 * 质量检查列表（分页）
 */
@Data
public class QualityListBean {
    private String totalNumber;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String location_name;
        private String responsible_unit;
        /**
         * rectification_date is a long, unlike the string fields around it.
         */
        private long rectification_date;
        private String rectification_level;
        private String rectification_user;
        private String create_user_name;
        /**
         * 检查结果
         */
        private String inspection_result;
        /**
         * 整改状态
         */
        private String state;
    }
}
