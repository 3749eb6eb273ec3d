/*
 * One named share of energy consumption, with the amount stored as a double.
 */
package com.hzy.projectmanager.smartsite.electricmeter.bean;

import lombok.Data;

/**
 * 电能消耗分布中的一项
 */
@Data
public class PowerTrendsBeanList {
    private String name;
    private double value;
}
