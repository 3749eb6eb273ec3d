/*
 * Material list response: content wraps a list of inquiry rows with title, buyer, demand count,
 * delivery address, dates, status and id. MaterialsPresenter.getMaterials parses into it and hands
 * it to the view's onSuccess.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.util.List;

import lombok.Data;

@Data
public class MaterialsBean {
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String title;
            private String buyer;
            /**
             * Nested object that holds only the offer count for this row.
             */
            private InquiryDemendCountVoBean inquiryDemendCountVo;
            private String demandNumber;
            private String receivingAdders;
            private String createTime;
            private String endDate;
            private String status;
            private String id;
            private String auditPassDate;

            @Data
            public static class InquiryDemendCountVoBean {
                private String offerNumber;
            }
        }
    }
}
