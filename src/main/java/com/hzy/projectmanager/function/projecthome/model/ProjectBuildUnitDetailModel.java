/*
 * Empty Model, since the contract's Model declares no methods.
 */
package com.hzy.projectmanager.function.projecthome.model;

import com.hzy.projectmanager.function.projecthome.contract.ProjectBuildUnitDetailContract;

public class ProjectBuildUnitDetailModel implements ProjectBuildUnitDetailContract.Model {

}
