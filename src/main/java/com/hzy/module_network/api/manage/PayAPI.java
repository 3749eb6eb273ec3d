package com.hzy.module_network.api.manage;

/**
 * <p>
 * description：支付 api
 * </p>
 */
public interface PayAPI {

    /**
     * 绑银行卡前短信
     */
    String PAY_BANK_CARD_SEND_SMS = "/api/rs-fund-service/ecomm/pay/otherSignSms";

    /**
     * 绑银行卡
     */
    String PAY_BANK_CARD_SIGN_CONTRACT = "/api/rs-fund-service/ecomm/pay/otherSignContract";

    /**
     * 设置支付密码
     */
    String PAY_SET_PASSWORD = "/api/rs-member-service/ecomm/memberInfo/appUpdatePayPassword";

    /**
     * 校验支付密码
     */
    String PAY_VERIFY_PASSWORD = "/api/rs-member-service/ecomm/memberInfo/verifyCode-appPayPassword";

    /**
     * [分页获取银行卡列表-网络接口]
     */
    String PAY_BANK_CARD_PAGE = "/api/rs-member-service/ecomm/memberBank/page";

    /**
     * [删除银行卡-网络接口]
     */
    String PAY_BANK_CARD_REMOVE = "/api/rs-member-service/ecomm/memberBank/remove";

    /**
     * [保存银行卡-网络接口]
     */
    String PAY_BANK_CARD_SAVE = "/api/rs-member-service/ecomm/memberBank/save";

    /**
     * [修改银行卡-网络接口]
     */
    String PAY_BANK_CARD_UPDATE = "/api/rs-member-service/ecomm/memberBank/update";
}
