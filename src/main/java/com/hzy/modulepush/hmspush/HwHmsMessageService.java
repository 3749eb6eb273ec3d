package com.hzy.modulepush.hmspush;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulepush.util.PushUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：华为推送
 */
public class HwHmsMessageService extends HmsMessageService {

    // When an app calls the getToken method to apply for a token from the server,
    // if the server does not return the token during current method calling, the server will asynchronously return the token through this method.
    // If the token is applied successfully, this method is called to return the token.
    @Override
    public void onNewToken(String token) {
        // The token reaches HmsUtil here when getToken returned it asynchronously rather than
        // directly.
        super.onNewToken(token);

        HmsUtil.getInstance().setHmsToken(token);
    }

    @Override
    public void onTokenError(Exception e) {
        //华为更新token失败
        super.onTokenError(e);
    }

    /**
     * Data messages go to PushUtil first, then all four screens are asked to refresh regardless of
     * the message content.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message == null) {
            return;
        }

        // getData() may be empty; PushUtil receives it unchanged.
        PushUtil.sendToucMessage(getApplicationContext(), message.getData());

        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_approval_center", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_message_center", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_early_warn", ""));
        EventBus.getDefault().post(new EventBusBean("call_android_transmit_info_to_task_manager", ""));
    }

    // This method is used to receive the upstream message sending result.
    @Override
    public void onMessageSent(String msgId) {
    }

    // This method is used to receive the upstream message sending error.
    @Override
    public void onSendError(String msgId, Exception exception) {
    }
}
