/*
 * Builds a new EaseUser on every call, with the nickname filled from the chat user manager's
 * lookup for that username.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseUser;
import com.hzy.projectmanager.function.chat.utils.ChatUserManager;

/**
 * 聊天用户信息
 */
public class EaseUserUtils {

    /**
     * 根据用户名获取用户，昵称取自通讯录（不在通讯录时为空）
     */
    public static EaseUser getUserInfo(String username) {
        EaseUser user = new EaseUser(username);
        user.setNickname(ChatUserManager.getInstance().getChatUserNickName(username));
        return user;
    }
}
