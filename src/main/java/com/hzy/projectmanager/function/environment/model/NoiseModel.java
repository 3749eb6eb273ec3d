package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.NoiseContract;

/**
 * @Description: Model层
 */
public class NoiseModel implements NoiseContract.Model {
    
}
