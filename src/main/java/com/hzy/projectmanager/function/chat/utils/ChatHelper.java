/*
 * Process-wide singleton holding the current chat partner and two flags, plus one Notifier for
 * clearing notifications. Only getInstance is synchronized; the getters and setters are plain
 * field access.
 */
package com.hzy.projectmanager.function.chat.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.hzy.projectmanager.application.MyApplication;

/**
 * 聊天状态：当前聊天对象、是否在聊天页、是否已登录，以及新消息提醒
 */
public class ChatHelper {

    private static ChatHelper instance;

    /**
     * Starts as the empty string, so getCurChatPerson returns "" rather than null until a setter
     * changes it.
     */
    private String curChatPerson = "";
    private boolean inChatPage;
    private boolean hasLogin;
    private final Notifier notifier = new Notifier();

    private ChatHelper() {
    }

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still share one
     * instance.
     */
    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public String getCurChatPerson() {
        return curChatPerson;
    }

    public void setCurChatPerson(String curChatPerson) {
        this.curChatPerson = curChatPerson;
    }

    public boolean isInChatPage() {
        return inChatPage;
    }

    public void setInChatPage(boolean inChatPage) {
        this.inChatPage = inChatPage;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }

    public void setHasLogin(boolean hasLogin) {
        this.hasLogin = hasLogin;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * 新消息通知栏提醒
     */
    public static class Notifier {
        /**
         * 清除已显示的消息提醒
         */
        public void reset() {
            NotificationManager manager = (NotificationManager) MyApplication.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // cancelAll removes every notification this app has posted, not only chat ones.
                manager.cancelAll();
            }
        }
    }
}
