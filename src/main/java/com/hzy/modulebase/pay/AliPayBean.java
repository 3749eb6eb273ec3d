/*
 * Picks the resultStatus, result and memo entries out of the map a payment SDK returns and exposes
 * them read-only.
 */
package com.hzy.modulebase.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果，由SDK返回的结果Map生成
 */
public class AliPayBean {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayBean(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // Other keys are ignored, and TextUtils.equals also copes with a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
