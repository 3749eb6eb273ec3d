package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;

/**
 * 施工日志保存结果（页面只关心是否成功，不读取字段）
 */
public class SaveSuccessfulBean implements Serializable {
}
