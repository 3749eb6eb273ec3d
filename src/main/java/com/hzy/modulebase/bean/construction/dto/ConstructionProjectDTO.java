/*
 * Holds one construction record as a flat bean, with its audit and workflow fields, plan dates and
 * values, and the tenant, company and project it belongs to. Dates and prices are kept as strings,
 * so whoever fills them sets their format.
 */
package com.hzy.modulebase.bean.construction.dto;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field. reportType is a
 * primitive int, so it reads 0 when unset, while the other numeric fields read null.
 */
@Data
public class ConstructionProjectDTO {
    /**
     * id
     */
    private String id;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建部门
     */
    private String createDept;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新用户
     */
    private String updateUser;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 是否删除
     */
    private Integer isDeleted;

    /**
     * 单据编号
     */
    private String number;

    /**
     * 计划开始时间
     */
    private String planDateBegin;

    /**
     * 计划结束时间
     */
    private String planDateEnd;

    /**
     * 是否创建施工日志
     */
    private Integer createBuildDiary;

    /**
     * 上报类型（字典）
     */
    private int reportType;

    /**
     * 上报类型名称
     */
    private String reportTypeName;

    /**
     * 计量方式
     */
    private Integer measureType;

    /**
     * 计量方式（字典值）
     */
    private String measureTypeName;

    /**
     * 来源类型（字典）
     */
    private Integer sourceType;

    /**
     * 计划产值
     */
    private String planTotalPrice;

    /**
     * 完成产值
     */
    private String completedPrice;

    /**
     * 完成百分比（%）
     */
    private Double completedPercent;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核状态名称
     */
    private String auditStatusName;

    /**
     * 流程实例ID
     */
    private String processInstanceId;

    /**
     * 创建者
     */
    private String createUserName;

    /**
     * 最后更新人姓名
     */
    private String lastUpdateUserName;

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 公司ID
     */
    private String companyId;

    /**
     * 工程ID
     */
    private String projectId;

    /**
     * 工程名称
     */
    private String projectName;

    /**
     * 是否有效
     */
    private Integer enabled;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 负责人名称
     */
    private String leaderName;

    /**
     * String.valueOf turns a null projectId into the text "null" rather than returning null, and
     * returns a set value such as "P1" unchanged. Getter-based bean tools see this as a read-only
     * property named projectIdStr.
     */
    public String getProjectIdStr() {
        return String.valueOf(projectId);
    }
}
