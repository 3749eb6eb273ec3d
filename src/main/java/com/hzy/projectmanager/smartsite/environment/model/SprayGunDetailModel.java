/*
 * Empty SprayGunDetailContract.Model implementation; it declares no members of its own.
 */
package com.hzy.projectmanager.smartsite.environment.model;

import com.hzy.projectmanager.smartsite.environment.contract.SprayGunDetailContract;

public class SprayGunDetailModel implements SprayGunDetailContract.Model {

}
