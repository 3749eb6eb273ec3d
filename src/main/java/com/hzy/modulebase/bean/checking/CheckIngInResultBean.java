/*
 * Holds the description text returned after a check-in.
 */
package com.hzy.modulebase.bean.checking;

import lombok.Data;

/**
 * 签到结果
 */
@Data
public class CheckIngInResultBean {
    private String description;
}
