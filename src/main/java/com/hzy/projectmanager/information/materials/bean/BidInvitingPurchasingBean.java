/*
 * Lombok data holder for a bid-inviting list page; each row carries id, name, price count,
 * province and city, status and buyer as strings.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class BidInvitingPurchasingBean {
    private List<DetailData> list;

    @Data
    public static class DetailData {
        private String id;
        private String name;
        private String priceCount;
        private String provinceName;
        private String cityName;
        private String status;
        private String buyer;
    }
}
