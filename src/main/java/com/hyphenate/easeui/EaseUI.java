/*
 * Process-wide holder for the chat avatar style. It is created lazily, and getInstance is
 * synchronized so concurrent first calls still produce a single instance.
 */
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseAvatarOptions;

/**
 * 聊天UI全局配置：头像样式
 */
public class EaseUI {

    private static EaseUI instance;

    /**
     * 头像样式，未设置时为null
     */
    private EaseAvatarOptions avatarOptions;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * May return null, so callers must handle the unset case.
     */
    public EaseAvatarOptions getAvatarOptions() {
        return avatarOptions;
    }
}
