/*
 * Lombok data holder pairing a bizKey and columnName with three flags kept as strings, not
 * booleans.
 */
package com.hzy.modulebase.bean.personalized;

import lombok.Data;

/**
 * 动态个性化实体信息
 */
@Data
public class PersonalizedBean {
    private String bizKey;
    private String columnName;
    private String isMasterSlave;
    private String isNullable;
    private String isDisplay;
}
