/*
 * Empty model for ChatGroupContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.ChatGroupContract;

public class ChatGroupModel implements ChatGroupContract.Model {
}
