package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.SprayGunListContract;

/**
 * @Description: Model层
 */
public class SprayGunListModel implements SprayGunListContract.Model {
    
}
