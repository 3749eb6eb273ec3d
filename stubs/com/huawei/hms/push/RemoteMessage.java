// Stand-in for Huawei HMS push's RemoteMessage (vendor SDK not served): holds a data message's payload.
package com.huawei.hms.push;

public class RemoteMessage {

    private String data;

    public String getData() {
        return data;
    }
}
