/*
 * Record of id, name, key and deploymentId; Serializable, so it can be passed in an Intent or
 * Bundle.
 */
package com.hzy.modulebase.utils;

import java.io.Serializable;

import lombok.Data;

/**
 * 审批流程
 */
@Data
public class AudioListBean implements Serializable {
    private String id;
    private String name;
    private String key;
    private String deploymentId;
}
