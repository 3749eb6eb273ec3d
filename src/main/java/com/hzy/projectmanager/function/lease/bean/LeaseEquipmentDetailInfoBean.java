/*
 * Holds one day-cost entry of leased equipment, tied to an entry-exit record by inoutId, with
 * numeric duration, price and total.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租赁设备日费用
 */
@Data
public class LeaseEquipmentDetailInfoBean implements Serializable {
    private String createDate;
    private double duration;
    private String id;
    private String inoutId;
    private String orderNumber;
    private double price;
    private List<ReAttachmentsBean> reAttachments;
    private boolean select;
    private String state;
    private double total;
    private String unit;

    /**
     * Attachments in reAttachments are name and path pairs, both plain strings.
     */
    @Data
    public static class ReAttachmentsBean implements Serializable {
        private String name;
        private String path;
    }
}
