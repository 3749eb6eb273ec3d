package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.WindContract;

/**
 * @Description: Model层
 */
public class WindModel implements WindContract.Model {
    
}
