/*
 * Holds one tender record as plain string fields, with Lombok's @Data generating accessors, equals
 * and hashCode, and @ToString the text form.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TenderRecordsVO {
    private String articleTitle;
    /**
     * Both releaseTime and releaseDate are plain strings, so no date format is checked or parsed
     * here.
     */
    private String releaseTime;
    private String companyName;
    private String articleId;
    private String id;
    private String receivingAdders;
    private String memberId;
    private String createCompany;
    private String title;
    private String tenderMethod;//投标方式
    private String tenderType;//公开/邀标
    private String address;
    private String releaseDate;
}
