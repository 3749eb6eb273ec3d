package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;

/**
 * 风险——隐患双重预防-安全检查
 */
public class CheckBean implements Serializable {
}
