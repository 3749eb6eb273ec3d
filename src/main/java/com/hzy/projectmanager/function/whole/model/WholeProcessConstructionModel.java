/*
 * Empty model that fulfils the construction contract; it declares no requests and holds no state.
 */
package com.hzy.projectmanager.function.whole.model;

import com.hzy.projectmanager.function.whole.contract.WholeProcessConstructionContract;

public class WholeProcessConstructionModel implements WholeProcessConstructionContract.Model {
}
