package com.hzy.projectmanager.function.qualityinspection.bean;

import java.io.Serializable;

/**
 * 质量数据实体类
 */
public class QualityInspectionBean implements Serializable {

}
