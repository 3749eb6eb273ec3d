package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 投标趋势（按月）
 */
@Data
public class BidTrendBean implements Serializable {
    /**
     * A month with its count, where the count is kept as a String.
     */
    private String month;
    private String count;
}
