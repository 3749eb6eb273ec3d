/*
 * Lombok data holder for one dictionary entry as a value and label pair.
 */
package com.hzy.projectmanager.function.qualityinspection.bean;

import lombok.Data;

/**
 * 质检字典项（紧急级别）
 */
@Data
public class QualityDictBean {
    private String value;
    private String label;
}
