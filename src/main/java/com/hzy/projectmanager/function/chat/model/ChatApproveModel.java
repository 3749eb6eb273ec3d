/*
 * Empty model for ChatApproveContract; it declares no members of its own.
 */
package com.hzy.projectmanager.function.chat.model;

import com.hzy.projectmanager.function.chat.contract.ChatApproveContract;

public class ChatApproveModel implements ChatApproveContract.Model {
}
