package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;

/**
 * 隐患双重预防
 */
public class PreventionBean implements Serializable {
}
