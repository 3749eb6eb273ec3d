/*
 * Model for FuyiRequestContract with no network calls, fields or state; its constructor is empty.
 */
package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.projectmanager.function.rewardpunishment.contract.FuyiRequestContract;

public class FuyiRequestModel implements FuyiRequestContract.Model {


    public FuyiRequestModel() {
    }
}
