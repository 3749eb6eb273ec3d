// Stand-in for the Hikvision VMS SDK's LoginData (vendor SDK not served): the result of a platform login.
package com.hikvision.sdk.net.bean;

public class LoginData {

    private String version;

    public String getVersion() {
        return version;
    }
}
