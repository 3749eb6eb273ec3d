/*
 * Serializable flat record of one discharge history entry, including device, company, tenant,
 * project, location, readings and status fields. Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.hzy.modulebase.bean.discharge;

import java.io.Serializable;

import lombok.Data;

@Data
public class DischargeHistoryDetailBean implements Serializable {

    private String companyName;
    private String latitude;
    private String unloadAddress;
    private String installTime;
    private String tenantName;
    private String unloadId;
    /**
     * The counts and readings here are primitives, so they cannot be null and default to 0 when
     * left unset.
     */
    private int bias;
    private String id;
    private String longitude;
    private String verifyCode;
    private int weight;
    private int electricQuantity;
    private String companyId;
    private String recordTime;
    private int upstate;
    private String createTime;
    private String tenantId;
    private String name;
    private String unloadingPlatformId;
    private String projectName;
    private int earlyWarningWeight;
    private String projectId;
    /**
     * This is the only floating-point field, which allows fractional percentages where the other
     * readings are whole ints.
     */
    private double electricQuantityPercent;
    private int alarmWeight;
    private int activated;

}
