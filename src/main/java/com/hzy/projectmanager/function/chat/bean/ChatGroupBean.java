/*
 * Wraps a chat-SDK group together with a row type so a multi-type list can choose a layout for
 * each item; the type alone decides what kind of row it is.
 */
package com.hzy.projectmanager.function.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMGroup;

/**
 * 群聊列表项：类型 0 日期、1 添加公开群、2 新建群聊、3 群组
 */
public class ChatGroupBean implements MultiItemEntity {
    private EMGroup emGroup;
    private int itemType;

    public ChatGroupBean(EMGroup emGroup, int itemType) {
        this.emGroup = emGroup;
        this.itemType = itemType;
    }

    public EMGroup getEmGroup() {
        return emGroup;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
