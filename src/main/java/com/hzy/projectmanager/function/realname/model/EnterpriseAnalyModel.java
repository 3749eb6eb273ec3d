/*
 * Empty model for the EnterpriseAnaly contract, with no requests or state.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.EnterpriseAnalyContract;

public class EnterpriseAnalyModel implements EnterpriseAnalyContract.Model {
}
