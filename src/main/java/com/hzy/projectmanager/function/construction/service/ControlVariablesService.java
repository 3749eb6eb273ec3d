package com.hzy.projectmanager.function.construction.service;

/**
 * 管控变量网络请求
 */
public interface ControlVariablesService {
}
