/*
 * Wraps the rows of a lease-cost approval detail; each nested row holds an id, a creation date
 * string, and duration and price as doubles.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租赁费用审批明细
 */
@Data
public class LeaseAudioDetailBean implements Serializable {
    private List<ResultsBean> results;

    @Data
    public static class ResultsBean implements Serializable {
        private String createDateStr;
        private double duration;
        private String id;
        private double price;
    }
}
