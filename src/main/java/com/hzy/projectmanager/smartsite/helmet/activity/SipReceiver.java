/*
 * Passes each received broadcast's "action" and "data" string extras to the DataCallBack given at
 * construction. Any broadcast missing either extra is dropped, and the action value itself is not
 * filtered.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @Description: 接收sip通知
 */
public class SipReceiver extends BroadcastReceiver {
    private final DataCallBack mDataCallBack;

    public SipReceiver(DataCallBack dataCallBack) {
        mDataCallBack = dataCallBack;
    }

    @Override
    public void onReceive(Context arg0, Intent intent) {
        //用于判断是否监控通话状态
        String action = intent.getStringExtra("action");
        String data = intent.getStringExtra("data");
        if (data != null && action != null) {
            mDataCallBack.onDataChanged(action, data);
        }
    }

    public interface DataCallBack {
        void onDataChanged(String action, String data);
    }
}
