package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

/**
 * Desc: 进场安全检查详情 附件 bean
 */

public class FileDetailBean implements Serializable {
}
