/*
 * Callback contract delivering a tagged text message to its implementer.
 */
package com.hzy.projectmanager.function.money.utils;

public interface SendMessageCommunitor {
    void sendMessage(String tag, String msg);
}
