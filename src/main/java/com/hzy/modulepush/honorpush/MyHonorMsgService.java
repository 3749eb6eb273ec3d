/*
 * Receives Honor push callbacks. A new token goes to HonorUtil, which stores and forwards it. A
 * non-null data message is first handed to PushUtil.sendToucMessage, and then the same four
 * refresh events used by the other push services are posted on the default EventBus.
 */
package com.hzy.modulepush.honorpush;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulepush.util.PushUtil;

import org.greenrobot.eventbus.EventBus;

public class MyHonorMsgService extends HonorMessageService {
    @Override
    public void onNewToken(String pushtoken) {
        HonorUtil.getInstance().setHonorToken(pushtoken);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        // A null message returns early, so no refresh events are posted for it.
        if (msg==null){
            return;
        }

        PushUtil.sendToucMessage(getApplicationContext(), msg.getData());

        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_approval_center", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_message_center", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_early_warn", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_task_manager", ""));
    }
}
