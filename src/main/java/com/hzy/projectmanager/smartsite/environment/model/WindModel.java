/*
 * Empty WindContract.Model implementation; it declares no members of its own.
 */
package com.hzy.projectmanager.smartsite.environment.model;

import com.hzy.projectmanager.smartsite.environment.contract.WindContract;

public class WindModel implements WindContract.Model {

}
