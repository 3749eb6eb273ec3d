/*
 * Six order fields, sign among them, handed to the payment call; Lombok @Data supplies accessors.
 */
package com.hzy.modulebase.pay;

import lombok.Data;

/**
 * 微信支付下单参数
 */
@Data
public class WxPayBean {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
