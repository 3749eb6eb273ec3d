/*
 * Holds one material offered for selection, with every field, including its unit code, kept as a
 * string.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 选择物料
 */
@Data
public class LeaseChooseMaterielBean implements Serializable {
    private String id;
    private String name;
    private String specification;
    private String typeName;
    private String unitCode;
}
