package com.hzy.projectmanager.function.safetymanager.bean;

import java.util.List;

import lombok.Data;

/**
 * 风险库对应的DTO json格式请求类
 **/
@Data
public class HazardTemplateDTO {

    /**
     * 公司id
     */
    private String  companyId;

    /**
     * 当前用户部门id
     */
    private String  createDept;
    /**
     * 创建时间
     */
    private String  createTime;

    /**
     * 创建用户
     */
    private String  createUser;

    /**
     * 创建用户名字
     */
    private String  createUserName;
    /**
     * 禁用或启动
     */
    private Integer enabled;
    /**
     * 主键id
     */
    private String  id;
    /**
     * 是否删除
     */
    private Integer isDeleted;
    /**
     * 是否同步
     */
    private String  isSync;
    /**
     * 最后修改人
     */
    private String  lastUpdateUserName;
    /**
     * 关联的id
     */
    private String  quoteId;

    /**
     * 备注
     */
    private String  remarks;

    /**
     * 状态:序号
     */
    private Integer status;

    /**
     * 公共模板或者企业模板
     */
    private Integer templateCommonStatus;

    /**
     * 模板保存的内容
     */
    private String  templateContent;
    /**
     * 模板名字
     */
    private String  templateName;
    /**
     * 租户id
     */
    private String  tenantId;
    /**
     * 修改时间
     */
    private String  updateTime;
    /**
     * 修改用户
     */
    private String  updateUser;

    /**
     * 子对象
     */
    private List<ChildrenDTO> contentTree;
}
