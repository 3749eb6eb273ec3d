/*
 * Holds work type statistics as name/value rows, with values kept as strings.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 工种统计
 */
@Data
public class WorkTypeInfoBean {
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String name;
        private String value;
    }
}
