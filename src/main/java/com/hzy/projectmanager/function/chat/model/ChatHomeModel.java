/*
 * Empty model for ChatHomeContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.ChatHomeContract;

public class ChatHomeModel implements ChatHomeContract.Model {
}
