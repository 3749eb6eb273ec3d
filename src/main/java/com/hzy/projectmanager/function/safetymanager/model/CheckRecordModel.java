package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.projectmanager.function.safetymanager.contract.CheckRecordContract;

/**
 * 安全检查-检查记录
 */
public class CheckRecordModel implements CheckRecordContract.Model {
}
