/*
 * Nests several Lombok holders: the car, two odometer photo sets, a list of clock-in records each
 * with its own photo set, and the linked approval. Mileage and fee values are strings, so callers
 * parse them before doing arithmetic.
 */
package com.hzy.projectmanager.function.outside.bean;

import java.util.List;

import lombok.Data;

/**
 * 私车公用外出详情：外出信息、车辆、里程与费用、出发/返回里程表照片、打卡记录、关联审批
 */
@Data
public class PersonalVehiclesBean {
    private String title;
    private String status;
    private String outgoingDate;
    private String outgoingMethodName;
    private String destination;
    private String mileage;
    private String oilFee;
    private String oilQuantity;
    private String stopTollFee;
    private CarMapBean carMap;
    /**
     * Leave and return photos share OdometerImageBean, each holding a list of AttachmentBean
     * entries that carry only a path.
     */
    private OdometerImageBean leaveOdometerImage;
    private OdometerImageBean returnOdometerImage;
    private List<OutgoingClocksBean> outgoingClocks;
    private ApprovalMapBean approvalMap;

    @Data
    public static class CarMapBean {
        private String carId;
        private String carNum;
    }

    @Data
    public static class OdometerImageBean {
        private List<AttachmentBean> attachment;
    }

    @Data
    public static class AttachmentBean {
        private String path;
    }

    @Data
    public static class ApprovalMapBean {
        private String id;
        private String name;
        private String title;
        private String approvalStatusName;
    }

    @Data
    public static class OutgoingClocksBean {
        private String recordDateTime;
        private String recordLocation;
        private ClockImageBean clockImage;

        @Data
        public static class ClockImageBean {
            private List<AttachmentBeanXx> attachment;

            /**
             * Clock-in photos use this separate AttachmentBeanXx. It has the same single path
             * field as AttachmentBean but is a distinct type, so lists of the two cannot be
             * assigned to each other.
             */
            @Data
            public static class AttachmentBeanXx {
                private String path;
            }
        }
    }
}
