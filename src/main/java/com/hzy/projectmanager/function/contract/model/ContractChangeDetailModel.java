/*
 * Empty implementation of the contract's Model, adding no members or state.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.projectmanager.function.contract.contract.ContractChangeDetailContract;

public class ContractChangeDetailModel implements ContractChangeDetailContract.Model {
}
