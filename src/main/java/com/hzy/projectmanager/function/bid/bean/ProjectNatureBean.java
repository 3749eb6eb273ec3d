package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目性质字典项
 */
@Data
public class ProjectNatureBean implements Serializable {
    /**
     * A label and value pair for one nature option, both kept as Strings.
     */
    private String label;
    private String value;
}
