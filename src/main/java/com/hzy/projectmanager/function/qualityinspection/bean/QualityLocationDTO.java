/*
 * Holds one quality-inspection location as a tree node: children nests more locations of the same
 * type, and Lombok's @Data generates accessors, equals, hashCode and toString over every field,
 * including the nested list.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;

import java.util.List;

import lombok.Data;

/**
 * 质量检查位置
 */
@Data
public class QualityLocationDTO {

    /**
     * Because this list is recursive, the generated equals, hashCode and toString walk the whole
     * subtree below this node.
     */
    private List<QualityLocationDTO> children;
    private List<AttachmentsDTO> attachmentVOList;
    private String companyId;
    private String createDept;
    private String createTime;
    private String createUser;
    private String createUserName;
    private Integer enabled;
    private Boolean hasChildren;
    private String id;
    private Integer isDeleted;
    private String label;
    private String lastUpdateUserName;
    private String name;
    private String parentId;
    private String parentIds;
    private String projectId;
    private String projectName;
    private String remarks;
    private Integer retainStatus;
    private String srcProjectId;
    private Integer status;
    private String targetProjectId;
    private String tenantId;
    private String updateTime;
    private String updateUser;
    private String value;

}
