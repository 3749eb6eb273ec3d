/*
 * A model that implements an empty contract interface and has no members.
 */
package com.hzy.projectmanager.function.plan.model;

import com.hzy.projectmanager.function.plan.contract.PlanWarnDetailContract;

public class PlanWarnDetailModel implements PlanWarnDetailContract.Model {
}
