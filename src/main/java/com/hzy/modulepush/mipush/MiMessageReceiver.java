/*
 * Receives callbacks from the Xiaomi push SDK. Pass-through content goes to
 * PushUtil.sendToucMessage. Arriving notifications are sorted by the "intent_uri" extra into one
 * logout event or four refresh events, using the same rules as the other receivers. Command
 * results feed a registration id, or "", into MiUtil.setRegId.
 */
package com.hzy.modulepush.mipush;

import android.content.Context;
import android.text.TextUtils;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulepush.util.PushUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        // A null message returns early, so nothing is forwarded.
        if(miPushMessage == null){
            return;
        }

        PushUtil.sendToucMessage(context, miPushMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        String uri = miPushMessage.getExtra().get("intent_uri");
        // The logout path needs "specialType" plus a keyword. "accountDisabled" wins over
        // "roleUpdate", which wins over "updatePassword". A missing or empty URI falls through to
        // the refresh events.
        if(!TextUtils.isEmpty(uri) && uri.contains("specialType") && (uri.contains("accountDisabled") || uri.contains("roleUpdate") || uri.contains("updatePassword"))){
            if(uri.contains("accountDisabled")){
                EventBus.getDefault().post(new EventBusBean("logout_and_to_login", "accountDisabled"));
            }else if(uri.contains("roleUpdate")){
                EventBus.getDefault().post(new EventBusBean("logout_and_to_login", "roleUpdate"));
            }else if(uri.contains("updatePassword")){
                EventBus.getDefault().post(new EventBusBean("logout_and_to_login", "updatePassword"));
            }
        }else{
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_approval_center",""));
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_message_center",""));
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_early_warn",""));
            EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_task_manager",""));
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Only the first command argument is used. With a null or empty list, cmdArg stays null.
        String cmdArg = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String regId = "";
        // Only a "register" command with result code 0 yields an id. For example, a failed
        // register with a non-zero code leaves regId as "".
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg;
            }
        }

        // Runs for every command result, so setRegId also receives "" for failed or non-register
        // commands.
        MiUtil.getInstance().setRegId(regId);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }
}
