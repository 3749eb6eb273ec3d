// Stand-in for the Hyphenate IM SDK's EMOptions (vendor SDK not served): holds the chat settings it is given.
package com.hyphenate.chat;

public class EMOptions {

    private boolean autoAcceptGroupInvitation;

    public void setAutoAcceptGroupInvitation(boolean autoAccept) {
        this.autoAcceptGroupInvitation = autoAccept;
    }
}
