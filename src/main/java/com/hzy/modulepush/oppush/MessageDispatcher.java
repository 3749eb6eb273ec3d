/*
 * Passes an OPPO pass-through message body to PushUtil.sendToucMessage, replacing null with "". It
 * then posts four EventBus events with empty payloads, keyed for the approval centre, message
 * centre, early warning and task manager.
 */
package com.hzy.modulepush.oppush;

import android.content.Context;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulepush.util.PushUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * OPPO透传消息分发：与其他厂商相同，转交消息内容并通知各页面刷新
 */
public class MessageDispatcher {

    public static void dispatch(Context context, String content) {
        PushUtil.sendToucMessage(context, content == null ? "" : content);

        // Subscribers can tell these events apart only by the key string; the payload is always
        // empty.
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_approval_center", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_message_center", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_early_warn", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_task_manager", ""));
    }
}
