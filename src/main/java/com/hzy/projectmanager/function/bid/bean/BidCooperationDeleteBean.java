package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 合作单位删除结果
 */
@Data
public class BidCooperationDeleteBean implements Serializable {
    /**
     * Holds a single isExist flag, sent as a String rather than a boolean.
     */
    private String isExist;
}
