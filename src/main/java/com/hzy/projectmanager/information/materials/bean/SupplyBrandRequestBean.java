/*
 * Wraps a single SearchBean under the search field, so the request is nested one level deep: an
 * outer object whose search member carries five string values. Both levels use plain getters and
 * setters with no checks or defaults.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;

/**
 * 获取分类品牌传的参数
 *
 */

public class SupplyBrandRequestBean implements Serializable {

    /**
     * Null until setSearch is called, so callers must set it before reading any nested value.
     */
    private SearchBean search;
    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    /**
     * Static nested holder for the five string values; none of them is required or validated here.
     */
    public static class SearchBean {

        private String memberId;
        private String channel;
        private String deviceNo;
        private String functionCode;
        private String keyWord;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getFunctionCode() {
            return functionCode;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }
    }
}
