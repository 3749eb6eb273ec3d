/*
 * Wraps a results list of consumption lines, each with type name, count, unit, unit price, sum, id
 * and a preformatted operateDateStr, all strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 能耗审批明细
 */
@Data
public class MachineryAudioDetailBean implements Serializable {
    private List<ResultsBean> results;

    @Data
    public static class ResultsBean implements Serializable {
        private String consumptionCount;
        private String consumptionTypeName;
        private String consumptionUnit;
        private String id;
        private String operateDateStr;
        private String sum;
        private String unitPrice;
    }
}
