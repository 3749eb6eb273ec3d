package com.hzy.module_network.api.manage;

/**
 * <p>
 * description：认证半原生
 * </p>
 */
public interface AuthAPI {

    /**
     * 企业认证提交
     */
    String AUTH_ENTERPRISE_SUBMIT = "/api/rs-member-service/ecomm/auth/business";

    /**
     * 个人认证提交
     */
    String AUTH_PERSONNEL_SUBMIT = "/api/rs-member-service/ecomm/auth/personal";

    /**
     * 上传身份证
     */
    String AUTH_UPLOAD_ID_CARD = "/api/rs-member-service/ecomm/memberInfo/memberIdCard-upload";

    /**
     * 上传营业执照
     */
    String AUTH_UPLOAD_LICENSE = "/api/rs-member-service/ecomm/memberInfo/license-upload";
}
