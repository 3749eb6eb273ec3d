/*
 * Receives OPPO push data messages through the Heytap SDK callback service, lets the base class
 * handle each one first, then hands the message content to MessageDispatcher.
 */
package com.hzy.modulepush.oppush;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class OppoAppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        MessageDispatcher.dispatch(context, message.getContent());
    }
}
