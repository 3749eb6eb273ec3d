/*
 * Holds one line of a lease plan; the material id appears twice, as materiel_id and inside the
 * nested MaterielBean, and counts, days and dates are strings.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 租赁计划明细
 */
@Data
public class LeasePlanAddDetailedListBean implements Serializable {
    private String count;
    private String days;
    private String enterDate;
    private String exitDate;
    private MaterielBean materiel;
    private String materiel_id;
    private String name;
    private String remark;
    private String specification;
    private String unit;

    @Data
    public static class MaterielBean implements Serializable {
        private String id;
    }
}
