package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class JointPurchasingBean {
    private String list;

    @Data
    public static class DetailData {
        private String name;
        private String addressName;
        private String status;
        private String endTime;
        private String enrollNumber;
        private String enterClassCount;
        private String startDate;
        private String endDate;
    }
}
