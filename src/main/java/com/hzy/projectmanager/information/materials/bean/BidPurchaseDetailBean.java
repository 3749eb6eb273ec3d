/*
 * Serializable Lombok wrapper around a tender detail response: success and message sit beside
 * content, which holds the descriptive fields and two file lists.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Every nested class also implements Serializable, so the whole graph can go through Java
 * serialization; a nested type added without it would make serialization throw
 * NotSerializableException.
 */
@Data
public class BidPurchaseDetailBean implements Serializable {
    private ContentBean content;
    private String success;
    private String message;

    /**
     * The list fields are declared as List, so serialization succeeds only when the concrete lists
     * assigned to them are themselves serializable.
     */
    @Data
    public static class ContentBean implements Serializable {
        private String tenderName;
        private String tenderMethodName;
        private String tenderTypeName;
        private String releaseDate;
        private String projectName;
        private String projectAddressName;
        private String bidOpeningMethodName;
        private String bidOpeningPlaceName;
        private String tenderEndDate;
        private String bidDeposit;
        private String content;
        private String requirement;
        private String companyName;
        private String linkman;
        private String linkmanMobile;
        private List<TenderFileInfoListBean> tenderFileInfoList;
        private String tenderDetailDiff;
        private List<BiddingFileInfoListBean> biddingFileInfoList;

        /**
         * Bidding and tender files use two classes with identical filePath and fileName fields, so
         * they cannot be passed for one another.
         */
        @Data
        public static class BiddingFileInfoListBean implements Serializable {
            private String filePath;
            private String fileName;
        }

        @Data
        public static class TenderFileInfoListBean implements Serializable {
            private String filePath;
            private String fileName;
        }
    }
}
