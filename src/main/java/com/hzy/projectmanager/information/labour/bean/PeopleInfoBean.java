/*
 * List response for people info. Unlike ClassBean's content.list, content is itself the list. Each
 * entry mirrors the detail bean's fields and adds timeToWork.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class PeopleInfoBean {
    private String success;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String jobIntension;
        private String salaExpecName;
        private String realName;
        private String gender;
        private String age;
        private String nowCityCityCn;
        private String nowCityProvinceCn;
        private String timeToWork;
        private String ducation;
        private String id;
    }
}
