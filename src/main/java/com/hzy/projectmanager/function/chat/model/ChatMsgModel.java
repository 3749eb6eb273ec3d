/*
 * Empty model for ChatMsgContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.ChatMsgContract;

public class ChatMsgModel implements ChatMsgContract.Model {
}
