package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

/**
 * 安全巡检路径bean
 */
public class SafeInspectionBean implements Serializable {

}
