/*
 * Implements CostMainContract.Model with no members, so it adds no requests or state.
 */
package com.hzy.projectmanager.function.cost.model;

import com.hzy.projectmanager.function.cost.contract.CostMainContract;

public class CostMainModel implements CostMainContract.Model {
}
