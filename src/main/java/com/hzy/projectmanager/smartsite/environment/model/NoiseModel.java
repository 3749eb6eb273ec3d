/*
 * Empty NoiseContract.Model implementation; it declares no members of its own.
 */
package com.hzy.projectmanager.smartsite.environment.model;

import com.hzy.projectmanager.smartsite.environment.contract.NoiseContract;

public class NoiseModel implements NoiseContract.Model {

}
