package com.hzy.projectmanager.function.keepwatch.service;

/**
 * 功能：巡检记录API接口
 */
public interface WatchHomeService {
}
