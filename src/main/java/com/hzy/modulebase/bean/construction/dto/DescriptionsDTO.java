/*
 * Holds one construction description record tied to a diary, as a data object whose accessors,
 * equals, hashCode and toString come from Lombok; most fields are plain strings with no checks.
 */
package com.hzy.modulebase.bean.construction.dto;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Two constructors result: one taking only description, which throws NullPointerException on null,
 * and a no-argument one that leaves description null; the generated setDescription also rejects
 * null, and modifyStatus starts at 1 in both.
 */
@Data
@RequiredArgsConstructor
@NoArgsConstructor
public class DescriptionsDTO {
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 部门id
     */
    private String createDept;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建用户id
     */
    private String createUser;
    /**
     * 创建用户名称
     */
    private String createUserName;
    /**
     * 施工说明
     */
    @NonNull
    private String description;
    /**
     * 施工日志id
     */
    private String diaryId;
    /**
     * 是否启用
     */
    private String enabled;
    /**
     * 施工说明id
     */
    private String id;
    /**
     * 是否删除
     */
    private String isDeleted;
    /**
     * 最后编辑人名称
     */
    private String lastUpdateUserName;
    /**
     * 修改状态
     */
    private int modifyStatus = 1;
    /**
     * 备注
     */
    private String remarks;
    /**
     * Has no initializer, so it stays null until set.
     */
    private String status;
    /**
     * 租户编号
     */
    private String tenantId;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 更新人
     */
    private String updateUser;
}
