package com.hzy.projectmanager.information.shopping.bean;

import java.util.List;

import lombok.Data;

@Data
public class AddressManageBean {
    private String success;
    private List<ContentBeanX> content;

    @Data
    public static class ContentBeanX {

        @Data
        public static class ContentBean {
            private String id;
            private String description;
            private String detailedAddress;
            private String name;
            private String mobile;
            private String isDefault;
            private String zipNo;
            private String province;
            private String city;
            private String county;
        }
    }
}
