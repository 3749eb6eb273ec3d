/*
 * Wraps the user status in content; only the company certification field is mapped.
 */
package com.hzy.modulebase.bean.main;

import lombok.Data;

/**
 * 信息平台用户状态，success 为 "0" 时成功
 */
@Data
public class InformationBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String company;// 企业认证状态，"2" 为已认证
    }
}
