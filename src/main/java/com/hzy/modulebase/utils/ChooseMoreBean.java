/*
 * Option holding id, name and a boolean state; Lombok @Data supplies accessors.
 */
package com.hzy.modulebase.utils;

import lombok.Data;

/**
 * 多选项，click为是否选中
 */
@Data
public class ChooseMoreBean {
    private String id;
    private String name;
    private boolean click;
}
