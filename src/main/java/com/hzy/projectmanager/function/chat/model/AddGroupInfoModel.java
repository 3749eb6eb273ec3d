/*
 * Empty model for AddGroupInfoContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.AddGroupInfoContract;

public class AddGroupInfoModel implements AddGroupInfoContract.Model {
}
