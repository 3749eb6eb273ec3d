package com.hzy.projectmanager.information.device.bean;

import lombok.Data;

@Data
public class AddressBean {
    private String name;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
    }
}
