/*
 * Position-type options, each a code and name plus a selected flag.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class PositionTypeBean {
    private String success;
    private String message;
    private List<ContentBean> content;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
        /**
         * Marks whether this option is currently chosen.
         */
        private boolean selected;
    }
}
