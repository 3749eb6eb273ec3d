package com.hzy.projectmanager.function.tower.service;

/**
 * Description : 塔吊管理接口
 */
public interface TowerCraneService {


}
