/*
 * Starts WeChat or Alipay payments and reports outcomes through EventBus events. WeChat requests
 * are handed to the installed app and return no result here; Alipay runs on a new thread and posts
 * its result map to a Handler, which maps the status code to a success, cancel or failure event.
 */
package com.hzy.modulebase.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hzy.modulebase.bean.EventBusBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayUtil {

    private static PayUtil instance;

    public static PayUtil getInstance() {
        if (instance == null) {
            synchronized (PayUtil.class) {
                if (instance == null) {
                    instance = new PayUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 微信支付
     */
    public void payWx(Context mContext, String message) {
        // Without WeChat installed, a failure event is posted and no request is built.
        if (!isWxAppInstalled(mContext)) {
            EventBus.getDefault().post(new EventBusBean("message_pay_fail_changed_event", "尚未安装微信！"));
            return;
        }
        WxPayBean wxPayBean;
        Gson gson = new Gson();
        // The message must be JSON matching WxPayBean; its fields fill the PayReq below.
        wxPayBean = gson.fromJson(message, WxPayBean.class);
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");

        msgApi.registerApp(wxPayBean.getAppId());
        PayReq request = new PayReq();
        request.partnerId = wxPayBean.getPartnerId();
        request.prepayId = wxPayBean.getPrepayId();
        request.appId = wxPayBean.getAppId();
        // A fixed package value, unlike the other fields, which come from the parsed order.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNonceStr();
        request.timeStamp = wxPayBean.getTimeStamp();
        request.sign = wxPayBean.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Sends a caller-built request as is; the not-installed case posts a separate event with an
     * extra value of 1, so listeners can tell it from a payment failure.
     */
    public void payWx(Context context, PayReq payReq) {
        if (!isWxAppInstalled(context)) {
            EventBus.getDefault().post(new EventBusBean("message_pay_no_install_event", "尚未安装微信！", "1"));
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        msgApi.sendReq(payReq);
    }


    //微信是否安装
    private boolean isWxAppInstalled(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        return msgApi.isWXAppInstalled();
    }


    private static final String ALIPAY_SUCCESS = "9000";
    private static final String ALIPAY_CANCLE = "6001";

    public void payAli(Activity activity, String orderInfo) {
        // payV2 blocks until the user finishes in the Alipay UI, so it must run off the main
        // thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            // The result crosses back to mHandler, whose thread does the event posting.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    @SuppressWarnings("unchecked")
                    AliPayBean aliPayBean = new AliPayBean((Map<String, String>) msg.obj);
                    String resultInfo = aliPayBean.getResult();// 同步返回需要验证的信息
                    String resultStatus = aliPayBean.getResultStatus();
                    // Status 9000 means success and 6001 cancel; every other code, including null,
                    // is reported as failure with the code attached.
                    if (TextUtils.equals(resultStatus, ALIPAY_SUCCESS)) {
                        //支付成功
                        EventBus.getDefault().post(new EventBusBean("message_pay_success_changed_event", "支付完成！", resultStatus));
                    } else if (TextUtils.equals(resultStatus, ALIPAY_CANCLE)) {
                        //支付取消
                        EventBus.getDefault().post(new EventBusBean("message_pay_cancel_changed_event", "支付取消！", resultStatus));
                    } else {
                        //支付失败
                        EventBus.getDefault().post(new EventBusBean("message_pay_fail_changed_event", "支付失败！", resultStatus));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
