/*
 * Lombok data bean for one related business item: id, name, date, department and responsible
 * person.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import lombok.Data;

/**
 * 奖罚关联业务
 */
@Data
public class RelationListBean {
    private String businessId;
    private String businessName;
    private String businessDate;
    // 责任单位/部门
    private String responsibleDepartmentName;
    // 责任人
    private String responsibleName;
}
