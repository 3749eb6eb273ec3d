package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 立项进度字典项
 */
@Data
public class BidProgressBean implements Serializable {
    /**
     * One name and value pair for a progress option, both Strings, with Lombok accessors.
     */
    private String name;
    private String value;
}
