/*
 * Lombok data holder for one page of approval requests; each result nests its organization as an
 * object that holds only a name.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.util.List;

import lombok.Data;

/**
 * 立项申请列表（分页）
 */
@Data
public class ApplyProjectListBean {

    private List<ResultsBean> results;

    @Data
    public static class ResultsBean {
        private String id;
        private String processInstanceId;
        /**
         * A long, unlike startDate and endDate, which are strings.
         */
        private long createDate;
        private String no;
        private String name;
        private String simpleName;
        private String auditStatusName;
        private String isBid;
        private OrganizationBean organization;
        private String leader;
        private String statusName;
        private String startDate;
        private String endDate;
    }

    @Data
    public static class OrganizationBean {
        private String name;
    }
}
