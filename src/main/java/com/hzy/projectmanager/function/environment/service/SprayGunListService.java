package com.hzy.projectmanager.function.environment.service;

//喷淋机列表
public interface SprayGunListService {
}
