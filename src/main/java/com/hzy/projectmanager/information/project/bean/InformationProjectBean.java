package com.hzy.projectmanager.information.project.bean;

import java.util.List;

import lombok.Data;

@Data
public class InformationProjectBean {
    private String success;
    private ContentBean content;

    @Data
    public static class ContentBean {
        private List<ListBean> list;

        @Data
        public static class ListBean {
            private String id;
            private SharingCompanyInfoVoBean sharingCompanyInfoVo;
            private String platformFlg;
            private String demandName;
            private String budgetAmount;
            private String projectType;
            private String province;
            private String overTime;
            private String city;
            private String county;

            @Data
            public static class SharingCompanyInfoVoBean {
                private String companyName;
            }
        }
    }
}
