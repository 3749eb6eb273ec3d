/*
 * Cost statistics held as a list of name/value pairs, both strings. Lombok @Data gives accessors
 * to the outer and the nested class.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 投标费用统计
 */
@Data
public class BidCostCountBean implements Serializable {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String value;
        private String name;
    }
}
