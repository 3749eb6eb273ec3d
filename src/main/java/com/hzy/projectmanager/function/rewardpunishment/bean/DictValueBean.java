/*
 * Lombok data bean pairing a value string with its label string.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import lombok.Data;

/**
 * 字典项（奖罚原因）
 */
@Data
public class DictValueBean {
    private String value;
    private String label;
}
