/*
 * Empty model for the RosterAll contract, with no requests or state.
 */
package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.RosterAllContract;

public class RosterAllModel implements RosterAllContract.Model {
}
