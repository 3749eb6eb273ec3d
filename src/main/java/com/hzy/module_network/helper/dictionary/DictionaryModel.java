/*
 * Business dictionary item parsed from response JSON; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.hzy.module_network.helper.dictionary;

import java.util.List;

import lombok.Data;

/**
 * 业务字典项
 */
@Data
public class DictionaryModel {

    private String id;
    private String parentId;
    /**
     * 字典编码
     */
    private String code;
    /**
     * 字典键
     */
    private String dictKey;
    /**
     * 字典值（显示名称）
     */
    private String dictValue;
    /**
     * Boxed, so a missing sort value stays null instead of 0.
     */
    private Integer sort;
    private String remark;
    /**
     * 下级字典项
     */
    private List<DictionaryModel> children;
}
