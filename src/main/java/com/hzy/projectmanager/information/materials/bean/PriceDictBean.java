/*
 * Dictionary response: a list of entries with code, name and description.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class PriceDictBean {
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
        private String desc;
        /**
         * select is a primitive boolean, so it is false when the JSON omits it.
         */
        private boolean select;
    }
}
