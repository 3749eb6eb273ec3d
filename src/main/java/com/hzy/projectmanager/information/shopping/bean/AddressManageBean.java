package com.hzy.projectmanager.information.shopping.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddressManageBean {
    private String success;
    private ContentBeanX content;

    @Data
    public static class ContentBeanX {
        private List<ContentBean> content;

        @Data
        public static class ContentBean implements Serializable {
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
