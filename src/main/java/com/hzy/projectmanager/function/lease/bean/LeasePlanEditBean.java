/*
 * Holds a full lease plan with its detail lines as LeasePlanAddDetailedListBean entries; unlike
 * LeasePlanBean it uses snake_case names and keeps the creation date as a long.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租赁计划详情
 */
@Data
public class LeasePlanEditBean implements Serializable {
    private String code;
    private long create_date;
    private String create_name;
    private String formKey;
    private String id;
    private List<LeasePlanAddDetailedListBean> leasePlanDetails;
    private String name;
    private String planned_use;
    private String process_instance_id;
    private String project_id;
    private String project_name;
    private String status;
}
