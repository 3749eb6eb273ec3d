/*
 * Empty model for ChatSettingContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.ChatSettingContract;

public class ChatSettingModel implements ChatSettingContract.Model {
}
