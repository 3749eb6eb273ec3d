package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class BidInvitingPurchasingBean {

    @Data
    public static class DetailData {
    }
}
