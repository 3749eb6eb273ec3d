package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;

/**
 * 风险_隐患双重预防_隐患台账-逾期
 */
public class DangerExceedBean implements Serializable {
}
