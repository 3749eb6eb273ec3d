/*
 * Empty model for the Credit contract, with no requests or state.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.CreditContract;

public class CreditModel implements CreditContract.Model {
}
