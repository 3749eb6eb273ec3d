package com.hzy.projectmanager.function.construction.service;

/**
 * 进度树
 */
public interface ProgressReportTreeDetailService {
}
