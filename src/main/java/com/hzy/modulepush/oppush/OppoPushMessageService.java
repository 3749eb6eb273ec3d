/*
 * Compatible-service variant of the OPPO data-message receiver: the base class gets the
 * application context, while MessageDispatcher gets the original context and the message content.
 */
package com.hzy.modulepush.oppush;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OppoPushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
        MessageDispatcher.dispatch(context, message.getContent());
    }
}
