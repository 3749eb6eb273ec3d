package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.HuminatureContract;

/**
 * @Description: Model层
 */
public class HuminatureModel implements HuminatureContract.Model {
    
}
