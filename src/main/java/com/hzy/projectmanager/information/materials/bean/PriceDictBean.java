package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class PriceDictBean {
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String code;
        private String name;
    }
}
