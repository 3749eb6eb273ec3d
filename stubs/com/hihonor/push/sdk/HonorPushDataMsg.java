// Stand-in for the Honor push SDK's HonorPushDataMsg (vendor SDK not served): holds a data message's payload.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {

    private String data;

    public String getData() {
        return data;
    }
}
