package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;

/**
 * 风险——隐患双重预防-隐患台账
 */
public class DangerListBean implements Serializable {
}
