/*
 * Holds an approval model's fields as plain strings, timestamps and versions included, with no
 * parsing or validation.
 */
package com.hzy.modulebase.bean.construction.dto;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field joins equality checks.
 */
@Data
public class ApprovalModelDTO {
    private String created;
    private String createdBy;
    private String deployVersion;
    private String description;
    private String formKey;
    private String id;
    private String lastUpdated;
    private String lastUpdatedBy;
    private String modelComment;
    private String modelEditorJson;
    private String modelKey;
    private String modelType;
    private String name;
    private String procDefId;
    private String tenantId;
    private String thumbnail;
    private String version;
    private String xml;
}
