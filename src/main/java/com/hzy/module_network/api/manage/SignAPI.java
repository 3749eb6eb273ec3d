/*
 * Relative user-ext paths in the support service for reading, submitting, removing and uploading a
 * user's signature.
 */
package com.hzy.module_network.api.manage;

/**
 * Description:签名详情
 */
public interface SignAPI {

    /**
     * 用户签名信息
     */
    String USER_EXT_DETAIL = "api/huizhuyun-support/user-ext/detail";

    /**
     * 用户保存签名信息
     */
    String USER_EXT_SUBMIT = "api/huizhuyun-support/user-ext/submit";

    /**
     * 删除用户签名信息
     */
    String USER_EXT_REMOVE = "api/huizhuyun-support/user-ext/remove/id";


    /**
     * Upload is a separate endpoint from submit.
     */
    String USER_EXT_UPLOAD = "api/huizhuyun-support/user-ext/upload";

}
