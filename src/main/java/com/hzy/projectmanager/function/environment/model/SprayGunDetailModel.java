package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.SprayGunDetailContract;

/**
 * @Description: Model层
 */
public class SprayGunDetailModel implements SprayGunDetailContract.Model {
    
}
