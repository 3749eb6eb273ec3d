/*
 * Serializable hazard template record; Lombok generates its accessors, equals, hashCode and
 * toString from every field below.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HazardCommonTemplateDTO implements Serializable {
    private String updateUser;
    private String updateTime;
    private String createUserName;
    private int isSync;
    private int enabled;
    private String quoteId;
    private String lastUpdateUserName;
    private int companyId;
    private String createDept;
    private int isDeleted;
    private String createTime;
    private String templateName;
    private String tenantId;
    private String templateContent;
    private String createUser;
    private String id;
    private int templateCommonStatus;
    private String remarks;
    private int status;
    /**
     * Untyped list, so the code fixes no element type; the int flags above, being primitives, read
     * as 0 when unset rather than null.
     */
    private List<?> contentTree;
}
