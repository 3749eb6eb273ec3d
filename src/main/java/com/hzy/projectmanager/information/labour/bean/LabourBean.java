/*
 * Response shape for the labour posting list: content holds list, and each ListBean row is one
 * posting, with every field, id included, kept as a String. Pay range, education and work life are
 * passed on as text.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class LabourBean {
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String benefit;
            private String jobNature;
            private String linkmanMode;
            private String jobDesc;
            private String jobName;
            private String payRanges;
            private String companyName;
            private String linkmanNm;
            private String linkman;
            private String workAddr;
            private String ducation;
            private String workLife;
            private String id;
        }
    }
}
