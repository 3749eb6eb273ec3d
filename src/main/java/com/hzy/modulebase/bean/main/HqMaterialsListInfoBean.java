/*
 * Holds one page of material quotes. totalPages gives the page count, and list holds each quote's
 * shop, brand, model, unit, price and date as strings.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

import lombok.Data;

/**
 * 行情材料报价列表，success 为 "0" 时成功
 */
@Data
public class HqMaterialsListInfoBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private int totalPages;
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String spiShopId;
            private String shopName;
            private String brandName;
            private String shopSku;// 型号
            private String unit;
            private String offerPrice;
            private String offerDate;
        }
    }
}
