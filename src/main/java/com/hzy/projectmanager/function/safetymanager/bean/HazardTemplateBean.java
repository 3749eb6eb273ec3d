package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

/**
 * 危险源模版实体类
 */
public class HazardTemplateBean implements Serializable {

}
