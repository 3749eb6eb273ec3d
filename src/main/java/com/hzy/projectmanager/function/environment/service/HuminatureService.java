package com.hzy.projectmanager.function.environment.service;

//温湿度
public interface HuminatureService {
}
