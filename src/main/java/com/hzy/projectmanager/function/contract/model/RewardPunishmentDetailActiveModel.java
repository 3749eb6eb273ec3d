/*
 * Empty implementation of the contract's Model, which itself declares nothing; no members or
 * state.
 */
package com.hzy.projectmanager.function.contract.model;

import com.hzy.projectmanager.function.contract.contract.RewardPunishmentDetailActiveContract;

public class RewardPunishmentDetailActiveModel implements RewardPunishmentDetailActiveContract.Model {
}
