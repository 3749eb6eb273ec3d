/*
 * Holds a price chart reply: the outer object pairs a success marker with a ContentBean, and the
 * ContentBean carries summary prices plus a list of TimePriceArrayBean points, each a date with a
 * high and a low price. Every value, prices and dates included, is a String, so any arithmetic or
 * comparison needs parsing first. The classes hold data only; nothing checks for null nested
 * objects or lists, and nothing keeps the summary figures consistent with the points.
 */
package com.hzy.modulebase.bean.main;

import java.util.List;

public class HqMaterialsChartInfoBean {

    /**
     * Stays null until setContent is called, so reading prices through getContent() needs a null
     * check first.
     */
    private ContentBean content;
    /**
     * Success is a String, not a boolean, so test it with equals rather than ==.
     */
    private String success;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Summary block for one chart: overall, day, week and month highs and lows, the offer date,
     * unit and shop fields, and the series of points.
     */
    public static class ContentBean {

        /**
         * Only the overall lowest and highest prices have a status companion; the day, week and
         * month figures have none.
         */
        private String lowestPriceStatus;
        /**
         * Prices are text, so sorting them as strings gives the wrong order: "9.5" compares
         * greater than "10.0" because '9' follows '1'. Parse to a number first.
         */
        private String highestPrice;
        private String highestPriceStatus;
        private String highestDayPrice;
        private String lowestDayPrice;
        private String lowestWeekPrice;
        private String highestWeekPrice;
        private String lowestMonthPrice;
        private String highestMonthPrice;
        private String shopSku;
        private String shopName;
        private String unit;
        private String lowestPrice;
        private String spiTypeId;
        /**
         * Kept as unparsed text, like the date of each point.
         */
        private String offerDate;
        /**
         * The setter stores the caller's list and the getter returns that same list, so changes
         * through either reference alter this bean.
         */
        private List<TimePriceArrayBean> timePriceArray;

        public String getLowestPriceStatus() {
            return lowestPriceStatus;
        }

        public void setLowestPriceStatus(String lowestPriceStatus) {
            this.lowestPriceStatus = lowestPriceStatus;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public String getHighestPriceStatus() {
            return highestPriceStatus;
        }

        public void setHighestPriceStatus(String highestPriceStatus) {
            this.highestPriceStatus = highestPriceStatus;
        }

        public String getHighestDayPrice() {
            return highestDayPrice;
        }

        public void setHighestDayPrice(String highestDayPrice) {
            this.highestDayPrice = highestDayPrice;
        }

        public String getLowestDayPrice() {
            return lowestDayPrice;
        }

        public void setLowestDayPrice(String lowestDayPrice) {
            this.lowestDayPrice = lowestDayPrice;
        }

        public String getLowestWeekPrice() {
            return lowestWeekPrice;
        }

        public void setLowestWeekPrice(String lowestWeekPrice) {
            this.lowestWeekPrice = lowestWeekPrice;
        }

        public String getHighestWeekPrice() {
            return highestWeekPrice;
        }

        public void setHighestWeekPrice(String highestWeekPrice) {
            this.highestWeekPrice = highestWeekPrice;
        }

        public String getLowestMonthPrice() {
            return lowestMonthPrice;
        }

        public void setLowestMonthPrice(String lowestMonthPrice) {
            this.lowestMonthPrice = lowestMonthPrice;
        }

        public String getHighestMonthPrice() {
            return highestMonthPrice;
        }

        public void setHighestMonthPrice(String highestMonthPrice) {
            this.highestMonthPrice = highestMonthPrice;
        }

        public String getShopSku() {
            return shopSku;
        }

        public void setShopSku(String shopSku) {
            this.shopSku = shopSku;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getSpiTypeId() {
            return spiTypeId;
        }

        public void setSpiTypeId(String spiTypeId) {
            this.spiTypeId = spiTypeId;
        }

        public String getOfferDate() {
            return offerDate;
        }

        public void setOfferDate(String offerDate) {
            this.offerDate = offerDate;
        }

        public List<TimePriceArrayBean> getTimePriceArray() {
            return timePriceArray;
        }

        public void setTimePriceArray(List<TimePriceArrayBean> timePriceArray) {
            this.timePriceArray = timePriceArray;
        }

        /**
         * One point of the series: a date with that date's high and low price, all strings. Points
         * keep the order of the list they arrive in.
         */
        public static class TimePriceArrayBean {

            private String date;
            private String highestPrice;
            private String lowestPrice;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getHighestPrice() {
                return highestPrice;
            }

            public void setHighestPrice(String highestPrice) {
                this.highestPrice = highestPrice;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(String lowestPrice) {
                this.lowestPrice = lowestPrice;
            }
        }
    }
}
