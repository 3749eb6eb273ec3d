/*
 * Process-wide singleton tracking the ids of groups that hold an unread mention, kept in an
 * in-memory set. Duplicate ids collapse into one entry, and removing an absent id does nothing.
 */
package com.hyphenate.easeui.model;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录有"@我"消息的群
 */
public class EaseAtMessageHelper {

    private static EaseAtMessageHelper instance;

    private final Set<String> atMeGroupList = new HashSet<>();

    private EaseAtMessageHelper() {
    }

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroupList.remove(groupId);
    }

    /**
     * Returns false for any id never added or already removed.
     */
    public boolean hasAtMeMsg(String groupId) {
        return atMeGroupList.contains(groupId);
    }
}
