/*
 * Holds one cost change record, giving who made it and when, plus a list of nested entries that
 * each name a changed field with its before and after text.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 费用变更记录
 */
@Data
public class CostModifyRecordBean implements Serializable {
    private String createBy;
    private long createDate;
    private List<DetailListBean> detailList;

    @Data
    public static class DetailListBean implements Serializable {
        private String after;
        private String before;
        private String changeField;
    }
}
