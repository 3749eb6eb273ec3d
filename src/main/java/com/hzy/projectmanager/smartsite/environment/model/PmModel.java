/*
 * Empty PmContract.Model implementation; it declares no members of its own.
 */
package com.hzy.projectmanager.smartsite.environment.model;

import com.hzy.projectmanager.smartsite.environment.contract.PmContract;

public class PmModel implements PmContract.Model {

}
