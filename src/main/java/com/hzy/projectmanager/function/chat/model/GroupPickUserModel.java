/*
 * Empty model for GroupPickUserContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.GroupPickUserContract;

public class GroupPickUserModel implements GroupPickUserContract.Model {
}
