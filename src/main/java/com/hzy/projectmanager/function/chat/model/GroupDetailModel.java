/*
 * Empty model for GroupDetailContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.GroupDetailContract;

public class GroupDetailModel implements GroupDetailContract.Model {
}
