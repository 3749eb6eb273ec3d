/*
 * Empty model for AddGroupContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.AddGroupContract;

public class AddGroupModel implements AddGroupContract.Model {
}
