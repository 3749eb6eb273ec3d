/*
 * A label and value pair for one consumption kind.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 能耗类型
 */
@Data
public class EnergyTypeBean implements Serializable {
    private String label;
    private String value;
}
