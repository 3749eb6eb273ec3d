package com.hzy.projectmanager.function.environment.model;

import com.hzy.projectmanager.function.environment.contract.RaiseDustContract;

/**
 * @Description: Model层
 */
public class RaiseDustModel implements RaiseDustContract.Model {
    
}
