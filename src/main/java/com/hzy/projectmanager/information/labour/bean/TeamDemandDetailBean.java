/*
 * Detail of one team demand: posting text, contact, a certification type and a list of company
 * profiles. Lombok generates the accessors.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

import lombok.Data;

@Data
public class TeamDemandDetailBean {
    private String linkmanMode;
    private String jobName;
    private String typeWorkName;
    private String jobWordaddr;
    private String peopleNumber;
    private String startDate;
    private String detailed;
    private String linkman;
    /**
     * A list here, whereas PeopleDemandDetailBean holds a single company info object.
     */
    private List<SharingCompanyInfoVoBean> sharingCompanyInfoVo;
    private CertificationVoBean certificationVo;
    private String serviseaddr;

    @Data
    public static class CertificationVoBean {
        /**
         * The only certification field carried is the company type.
         */
        private String companyType;
    }

    @Data
    public static class SharingCompanyInfoVoBean {
        private String companyName;
        private String companyAddr;
        private String companyScale;
        private String companySuggest;
        private String companyTrade;
    }
}
