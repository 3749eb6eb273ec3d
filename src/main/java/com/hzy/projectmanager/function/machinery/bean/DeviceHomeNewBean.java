/*
 * Wraps a list of device entries under results, and each DataBeans element carries material, type,
 * supplier, contract and cost fields as strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 可进场设备列表
 */
@Data
public class DeviceHomeNewBean implements Serializable {
    /**
     * Stays null until set, so a payload without this key leaves it null rather than empty.
     */
    private List<DataBeans> results;

    @Data
    public static class DataBeans implements Serializable {
        private String chargeUnit;
        private String code;
        private String contractId;
        private String cost;
        private String dailyMeasurement;
        private String id;
        private String materielName;
        private String materielSpecification;
        private String materielTypeId;
        private String materielTypeName;
        private String projectName;
        /**
         * Unlike its string siblings, sel is a boolean and defaults to false.
         */
        private boolean sel;
        private String supplierId;
        private String type;
    }
}
