package com.hzy.projectmanager.function.safetymanager.model;

import com.hzy.projectmanager.function.safetymanager.contract.FileListContract;

/**
 * 安全检查-企业、工程文件列表
 */
public class FileListModel implements FileListContract.Model {
}
