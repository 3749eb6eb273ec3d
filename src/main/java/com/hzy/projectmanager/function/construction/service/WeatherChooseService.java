package com.hzy.projectmanager.function.construction.service;

/**
 * 天气选择
 */
public interface WeatherChooseService {
}
