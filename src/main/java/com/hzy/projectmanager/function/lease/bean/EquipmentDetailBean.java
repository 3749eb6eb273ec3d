/*
 * Holds entry and exit details for one leased piece of equipment, with its total cost as text and
 * a nested day-cost block.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 租赁设备进退场详情
 */
@Data
public class EquipmentDetailBean implements Serializable {
    private long actualEnterDate;
    private long actualExitDate;
    private String billingMethod;
    private EquipmentInoutDayCostBean equipmentInoutDayCost;
    private String id;
    private String materielType;
    private String name;
    private String projectName;
    private String totalCost;
    private String type;

    /**
     * The day-cost block keeps duration, price and total as doubles next to a unit string; none of
     * them is computed here.
     */
    @Data
    public static class EquipmentInoutDayCostBean implements Serializable {
        private double duration;
        private double price;
        private double total;
        private String unit;
    }
}
