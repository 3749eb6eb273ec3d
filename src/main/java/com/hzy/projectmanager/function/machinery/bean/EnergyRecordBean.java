/*
 * A change log entry that records who made it, when, and a list of before and after values for
 * each changed field.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 能耗变更记录
 */
@Data
public class EnergyRecordBean implements Serializable {
    private String createBy;
    /**
     * createDate is a long, unlike the string dates in the other beans here.
     */
    private long createDate;
    private List<DetailBean> detailList;

    @Data
    public static class DetailBean implements Serializable {
        private String after;
        private String before;
        private String changeField;
    }
}
