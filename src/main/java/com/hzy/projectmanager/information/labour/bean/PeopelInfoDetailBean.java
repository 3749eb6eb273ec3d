/*
 * content carries the fields PeopelInfoDetailActivity.onSuccess reads, and message accompanies
 * success.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

/**
 * 人才（简历）详情，success 为 "0" 时成功
 */
@Data
public class PeopelInfoDetailBean {
    private String success;
    private String message;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String id;
        private String realName;
        private String gender;
        /**
         * Age is a string; the detail screen appends "岁" only when it is non-empty.
         */
        private String age;
        private String jobIntension;
        private String salaExpecName;
        private String nowCityProvinceCn;
        /**
         * The detail screen shows the city, falling back to the province when the city is empty.
         */
        private String nowCityCityCn;
        private String ducation;
    }
}
