package com.hzy.modulepush.gpush;

import com.igexin.sdk.PushService;

/**
 * 功能描述：个推推送
 */
public class GtPushService extends PushService{

}
