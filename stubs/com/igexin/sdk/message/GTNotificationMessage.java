// Stand-in for the Getui push SDK's GTNotificationMessage (vendor SDK not served): holds a notification's intent URI.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private String intentUri;

    public String getIntentUri() {
        return intentUri;
    }
}
