package com.hzy.projectmanager.function.plan.service;

/**
 * 监控视频相关接口
 */
public interface BaseCommonVideoService {
}
