/*
 * Response listing project types as code and name pairs, with a success String beside the list.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class ProjectTypeDictBean {
    private List<ContentBean> content;
    private String success;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
    }
}
