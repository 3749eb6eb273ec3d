/*
 * Process-wide singleton offering a per-conversation delete hook. Calling it has no effect, so
 * callers can invoke it unconditionally when they remove a conversation.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

/**
 * 群回执（DING）消息的已读记录；本地不保存回执，删除会话时无可清理
 */
public class EaseDingMessageHelper {

    private static EaseDingMessageHelper instance;

    private EaseDingMessageHelper() {
    }

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    /**
     * 删除会话的回执记录
     */
    public void delete(EMConversation conversation) {
    }
}
