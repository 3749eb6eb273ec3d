/*
 * Implements the empty crane model role; there is nothing to call.
 */
package com.hzy.projectmanager.function.tower.model;

import com.hzy.projectmanager.function.tower.contract.TowerCraneContract;

public class TowerCraneModel implements TowerCraneContract.Model {

}
