// Stand-in for Huawei HMS push's HmsMessaging (vendor SDK not served; no HMS Core here): turning push on fails with "service not available".
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {

    private static final HmsMessaging INSTANCE = new HmsMessaging();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> turnOnPush() {
        return new Task<>(new ApiException("HMS push service not available"));
    }
}
