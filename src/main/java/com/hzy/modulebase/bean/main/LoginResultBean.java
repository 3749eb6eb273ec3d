/*
 * Holds the login outcome; content carries the user id and a tokenId string.
 */
package com.hzy.modulebase.bean.main;

import lombok.Data;

/**
 * 信息平台登录结果，success 为 "0" 时成功
 */
@Data
public class LoginResultBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String id;
        private String tokenId;
    }
}
