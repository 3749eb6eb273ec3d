package com.hzy.projectmanager.function.environment.service;

//喷淋机详情
public interface SprayGunDetailService {
}
