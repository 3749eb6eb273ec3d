// Stand-in for the Hikvision VMS SDK's OnVMSNetSDKBusiness (vendor SDK not served; native code and a vendor platform): the result callbacks of an SDK call.
package com.hikvision.sdk.net.business;

public class OnVMSNetSDKBusiness {

    public void onFailure() {
    }

    public void onSuccess(Object data) {
    }

    public void onStatusCallback(int status) {
    }
}
