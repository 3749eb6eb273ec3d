package com.hzy.projectmanager.function.keepwatch.service;

/**
 * 功能：整改记录API接口
 */
public interface WatchErrorRecordService {
}
