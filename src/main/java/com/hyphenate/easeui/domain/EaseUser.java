/*
 * Chat user keyed by a username fixed at construction, with an optional nickname that stays null
 * until setNickname assigns it.
 */
package com.hyphenate.easeui.domain;

/**
 * 聊天用户：环信用户名与昵称
 */
public class EaseUser {
    private String username;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
