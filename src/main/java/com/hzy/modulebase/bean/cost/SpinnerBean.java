/*
 * Pairs an option id with its display name. Lombok's equals compares both fields, so options that
 * share an id but have different names differ.
 */
package com.hzy.modulebase.bean.cost;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 下拉选项：id 与显示名称
 */
@Data
@AllArgsConstructor
public class SpinnerBean {
    private String id;
    private String name;

    /**
     * ArrayAdapter 以此显示选项
     */
    @Override
    public String toString() {
        return name;
    }
}
