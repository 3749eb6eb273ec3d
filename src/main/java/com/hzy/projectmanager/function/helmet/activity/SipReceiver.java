/*
 * Forwards SIP call broadcasts to a DataCallBack. onReceive reads the "action" and "data" extras
 * and calls onDataChanged only when both are present.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SIP音频通话广播接收器
 */
public class SipReceiver extends BroadcastReceiver {

    private DataCallBack mDataCallBack;

    /**
     * The callback is kept for the receiver's lifetime and receives every complete action/data
     * pair.
     */
    public SipReceiver(DataCallBack dataCallBack) {
        mDataCallBack = dataCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getStringExtra("action");
        String data = intent.getStringExtra("data");
        if (data == null || action == null) {
            return;
        }
        mDataCallBack.onDataChanged(action, data);
    }

    public interface DataCallBack {
        void onDataChanged(String action, String data);
    }
}
