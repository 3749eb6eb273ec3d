/*
 * Handles callbacks from the com.igexin push SDK's intent service and turns them into app-side
 * actions. Pass-through payloads are decoded and handed to PushUtil.sendToucMessage. A new client
 * id is stored in the GtUtil singleton. Arriving notifications are sorted by their intent URI into
 * either one forced-logout event or four refresh events, all posted on the default EventBus. The
 * other callbacks are empty.
 */
package com.hzy.modulepush.gpush;

import android.content.Context;
import android.text.TextUtils;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulepush.util.PushUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;

public class GtPushIntentService extends GTIntentService {

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();

        // A null payload becomes the empty string. Otherwise the bytes are decoded with the
        // platform default charset.
        PushUtil.sendToucMessage(context, payload == null?"":(new String(payload)));
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // GtUtil stores the id and forwards it to PushUtil.onTokenFinish.
        GtUtil.getInstance().setClientId(clientId);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        String uri = gtNotificationMessage.getIntentUri();
        // The logout path needs a non-empty URI that contains "specialType" plus one of three
        // keywords. The keywords are then checked in this order, so a URI holding both
        // "accountDisabled" and "roleUpdate" posts only the "accountDisabled" event.
        if(!TextUtils.isEmpty(uri) && uri.contains("specialType") && (uri.contains("accountDisabled") || uri.contains("roleUpdate") || uri.contains("updatePassword"))){
            if(uri.contains("accountDisabled")){
                EventBus.getDefault().post(new EventBusBean("logout_and_to_login", "accountDisabled"));
            }else if(uri.contains("roleUpdate")){
                EventBus.getDefault().post(new EventBusBean("logout_and_to_login", "roleUpdate"));
            }else if(uri.contains("updatePassword")){
                EventBus.getDefault().post(new EventBusBean("logout_and_to_login", "updatePassword"));
            }
        }else{
            // A null or empty URI, or one without these markers, makes this branch post four
            // refresh events with empty payloads.
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_approval_center",""));
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_message_center",""));
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_early_warn",""));
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_task_manager",""));
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }
}
