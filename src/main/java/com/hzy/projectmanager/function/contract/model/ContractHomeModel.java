/*
 * Empty implementation of the contract's Model, adding no members or state.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.projectmanager.function.contract.contract.ContractHomeContract;

public class ContractHomeModel implements ContractHomeContract.Model {
}
