package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.projectmanager.function.safetymanager.contract.FileCompanyContract;

/**
 * 安全检查-企业、工程经典
 */
public class FileCompanyModel implements FileCompanyContract.Model {
}
