/*
 * Lombok data holder for a buyer summary: company name, registration time and two release counts,
 * all strings.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class AskPriceBuyerDetailBean {
    private String companyName;
    private String registTime;
    private String releaseNumber;
    private String releaseEndNumber;
}
