package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 立项状态字典项
 */
@Data
public class BidStateBean implements Serializable {
    /**
     * A label and value pair for one state option, each a String.
     */
    private String label;
    private String value;
}
