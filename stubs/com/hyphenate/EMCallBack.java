// Stand-in for the Hyphenate IM SDK's EMCallBack (vendor SDK not served; needs native code and the vendor server): result callback of an IM call.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
