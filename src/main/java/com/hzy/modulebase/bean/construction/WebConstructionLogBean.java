/*
 * Carries the project and type fields passed when a construction log is opened from a web page.
 */
package com.hzy.modulebase.bean.construction;

import lombok.Data;

/**
 * 由网页打开的施工日志
 */
@Data
public class WebConstructionLogBean {
    private String projectName;
    private String projectId;
    private String type;
    private String artificialType;
    private String materialType;
    private String machineryType;
}
