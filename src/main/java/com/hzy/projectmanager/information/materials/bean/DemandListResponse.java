package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class DemandListResponse {

    @Data
    public static class ContentBean {

        @Data
        public static class ListBean {
        }
    }
}
