/*
 * Holds one material's price detail: shop name, model, unit, latest price and offer date.
 * timePriceArray gives one date and price per entry as the price history, with prices as strings.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

import lombok.Data;

/**
 * 行情材料价格详情，success 为 "0" 时成功
 */
@Data
public class HqDetailResultBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private String shopName;
        private String shopSku;// 型号
        private String unit;
        private String newPrice;// 最新价格
        private String offerDate;
        private List<TimePriceArrayBean> timePriceArray;

        @Data
        public static class TimePriceArrayBean {
            private String date;
            private String offerPrice;
        }
    }
}
