/*
 * Holds a response with a success flag, a name and a list of code/name pairs; Lombok @Data
 * supplies the accessors.
 */
package com.hzy.projectmanager.information.device.bean;

import java.util.List;

import lombok.Data;

@Data
public class AddressBean {
    private List<ContentBean> content;
    private String success;
    private String name;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
    }
}
