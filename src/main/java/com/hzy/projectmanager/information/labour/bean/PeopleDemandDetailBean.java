/*
 * Detail view of one person demand, flattened to strings apart from endTime and the nested company
 * info. Company name appears both here and inside sharingCompanyInfoVo.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class PeopleDemandDetailBean {
    private String linkmanMode;
    private String jobName;
    private String payRanges;
    private String workAddr;
    private String ducation;
    private String workLife;
    private String companyName;
    private String headCount;
    private String partTime;
    /**
     * A long here, unlike the String endTime in PeopleDemandBean.
     */
    private long endTime;
    private String typeWorkName;
    private String jobNature;
    private String sex;
    private String ageName;
    private String jobRequire;
    private String rewardDetail;
    private String jobDesc;
    private String linkmanNm;
    /**
     * Company profile fields, all held as text.
     */
    private SharingCompanyInfoVoBean sharingCompanyInfoVo;
    private String benefit;

    @Data
    public static class AddressBean {
        private String name;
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
