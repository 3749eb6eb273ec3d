/*
 * Empty model for CreateGroupContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.CreateGroupContract;

public class CreateGroupModel implements CreateGroupContract.Model {
}
