// Stand-in for Huawei HMS's HmsInstanceId (vendor SDK not served; no HMS Core here): token requests are refused with "service not available".
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push service not available");
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push service not available");
    }
}
