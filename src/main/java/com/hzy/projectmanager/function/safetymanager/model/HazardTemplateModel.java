package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.projectmanager.function.safetymanager.contract.HazardTemplateContract;

/**
 * 获取危险源模版
 */
public class HazardTemplateModel implements HazardTemplateContract.Model {

}
