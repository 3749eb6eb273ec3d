/*
 * Lombok data holder for a tender list page; each row carries names, location, status, several
 * date strings and the id.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class BidPurchaseListResultBean {
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String tenderName;
        private String tenderTypeName;
        private String companyName;
        private String projectAddressName;
        /**
         * Status comes both as a display name and as tenderStatusCode, so the row can be matched
         * on the code rather than the text.
         */
        private String tenderStatusName;
        private String tenderStatusCode;
        private String tenderEndDate;
        private String planStartDate;
        private String planEndDate;
        private String releaseDate;
        private String id;
    }
}
