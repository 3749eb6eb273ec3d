/*
 * Holds a device list response: a success flag and content that wraps a list of device rows, with
 * Lombok @Data accessors on each level.
 */
package com.hzy.projectmanager.information.device.bean;

import java.util.List;

import lombok.Data;

@Data
public class DeviceInfoBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String equipment;
            private String model;
            private String serviseaddr;
            private String mode;
            private String rentType;
            private String price;
            private String wordaddr;
            /**
             * Unlike the other fields, entryTime is parsed as a long number, so the JSON value
             * must be numeric.
             */
            private long entryTime;
            private String amount;
            private String id;
        }
    }
}
