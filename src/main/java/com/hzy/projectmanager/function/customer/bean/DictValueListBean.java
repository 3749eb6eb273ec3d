/*
 * Serializable @Data label and value pair, both Strings, with no validation.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典项
 */
@Data
public class DictValueListBean implements Serializable {
    private String label;
    private String value;
}
