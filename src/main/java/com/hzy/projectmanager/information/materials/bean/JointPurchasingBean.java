/*
 * Response for a paged list of joint purchases. Each DetailData row carries id, name, address,
 * status, time window and enrolment counts, every value a String.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class JointPurchasingBean {
    private List<DetailData> list;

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
        private String id;
    }
}
