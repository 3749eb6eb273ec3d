// Stand-in for the OPPO (HeyTap) push SDK's ICallBackResultService (vendor SDK not served): the register/status callbacks.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID, String s1, String s2);

    void onUnRegister(int responseCode, String s, String s1);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int code, String s, String s1, String s2);

    void onSetPushTime(int responseCode, String s);
}
