/*
 * Implements the tower crane model role, which declares no methods.
 */
package com.hzy.projectmanager.smartsite.tower.model;

import com.hzy.projectmanager.smartsite.tower.contract.TowerCraneContract;

public class TowerCraneModel implements TowerCraneContract.Model{

}
