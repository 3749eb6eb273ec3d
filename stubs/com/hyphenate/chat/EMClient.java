// Stand-in for the Hyphenate IM SDK's EMClient (vendor SDK not served; needs native code and the vendor server): login is refused as "service not available", so no user is ever signed in.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMOptions options = new EMOptions();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void loginWithToken(String userName, String token, EMCallBack callback) {
        callback.onError(EMError.SERVICE_NOT_AVAILABLE, "IM service not available");
    }

    /** No user is signed in, so there is no current user. */
    public String getCurrentUser() {
        return null;
    }

    public void logout(boolean unbindToken) {
    }

    /** Nothing is signed in, so logging out completes at once. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
