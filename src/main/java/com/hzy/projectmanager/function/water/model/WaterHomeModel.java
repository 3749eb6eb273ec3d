/*
 * Model for the water home contract; it has no members.
 */
package com.hzy.projectmanager.function.water.model;

import com.hzy.projectmanager.function.water.contract.WaterHomeContract;

public class WaterHomeModel implements WaterHomeContract.Model {

}
