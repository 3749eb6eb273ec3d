// Stand-in for the Hyphenate IM SDK's EMGroupOptions (vendor SDK not served): the settings for a new group.
package com.hyphenate.chat;

public class EMGroupOptions {

    public int maxUsers;
    public boolean inviteNeedConfirm;
    public EMGroupManager.EMGroupStyle style;
}
