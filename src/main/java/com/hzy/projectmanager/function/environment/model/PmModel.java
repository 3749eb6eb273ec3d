package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.PmContract;

/**
 * @Description: Model层
 */
public class PmModel implements PmContract.Model {
    
}
