package com.hzy.projectmanager.function.safetymanager.bean;

import java.util.List;

import lombok.Data;

/**
 * 检查项类型DTO
 **/
@Data
public class SafeItemCheckTypeDTO {
    /**
     * 主键id
     */
    private String  id;
    /**
     * 创建用户
     */
    private String  createUser;
    /**
     * 创建部门
     */
    private String  createDept;
    /**
     * 创建时间
     */
    private String  createTime;
    /**
     * 修改用户
     */
    private String  updateUser;
    /**
     * 修改时间
     */
    private String  updateTime;
    /**
     * 状态:序号
     */
    private Integer status;
    /**
     * 是否已删除:序号
     */
    private Integer isDeleted;
    /**
     * 租户id
     */
    private String  tenantId;
    /**
     * 公司id
     */
    private String  companyId;
    /**
     * 检查项类型名字
     */
    private String  itemName;
    /**
     * 检查项内容
     */
    private String  itemContent;

    /**
     * 禁用或启动
     */
    private Integer  enabled;

    /**
     * 创建用户名字
     */
    private String  createUserName;

    /**
     * 最后修改人名字
     */
    private String lastUpdateUserName;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 子对象
     */
    private List<ChildrenDTO> contentTree;


}
