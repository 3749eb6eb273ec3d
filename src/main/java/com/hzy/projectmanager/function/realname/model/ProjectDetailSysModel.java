/*
 * Empty model for the ProjectDetailSys contract, with no requests or state.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.ProjectDetailSysContract;

public class ProjectDetailSysModel implements ProjectDetailSysContract.Model {
}
