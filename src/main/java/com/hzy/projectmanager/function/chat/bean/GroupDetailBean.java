/*
 * One entry in a group member grid: a name, an avatar, owner and mute flags, and an add flag for
 * the add-member entry. Each constructor sets only its own fields, and the others keep false or
 * null.
 */
package com.hzy.projectmanager.function.chat.bean;

import lombok.Data;

/**
 * 群成员：环信用户名、是否群主、是否禁言；isAdd 为 true 时是"添加成员"项
 */
@Data
public class GroupDetailBean {
    private String name;
    private String avatar;
    private boolean owner;
    private boolean mute;
    private boolean add;

    public GroupDetailBean(String name, boolean owner) {
        this.name = name;
        this.owner = owner;
    }

    public GroupDetailBean(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public GroupDetailBean(boolean add) {
        this.add = add;
    }
}
