/*
 * Adapter base for group-change events that gives every callback here an empty body, so a subclass
 * overrides only the events it cares about. Because the bodies are empty, an event the subclass
 * does not override is ignored rather than reported as a compile error. Being abstract, the class
 * must be subclassed before it can be registered.
 */
package com.hyphenate.easeui.ui;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;

/**
 * 群变化监听的空实现，使用方只重写关心的事件
 */
public abstract class EaseGroupListener implements EMGroupChangeListener {

    @Override
    public void onInvitationAccepted(String groupId, String inviter, String reason) {
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
    }

    /**
     * The mute duration in time is received but ignored unless a subclass overrides this.
     */
    @Override
    public void onMuteListAdded(String groupId, List<String> list, long time) {
    }

    @Override
    public void onMuteListRemoved(String groupId, List<String> list) {
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> list) {
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> list) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean muted) {
    }

    @Override
    public void onAdminAdded(String groupId, String user) {
    }

    @Override
    public void onAdminRemoved(String groupId, String user) {
    }

    /**
     * The new owner comes before the old owner, and an override must read them in that order.
     */
    @Override
    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
    }

    @Override
    public void onMemberJoined(String groupId, String user) {
    }

    @Override
    public void onMemberExited(String groupId, String user) {
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
    }
}
