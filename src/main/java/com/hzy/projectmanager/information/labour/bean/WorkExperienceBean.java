/*
 * Lombok data holder for one work-experience entry; every field, wsEd and jobMoney included, is a
 * plain String.
 */
package com.hzy.projectmanager.information.labour.bean;

import lombok.Data;

@Data
public class WorkExperienceBean {
    private String companyName;
    private String companyType;
    private String jobName;
    private String jobType;
    private String wsEd;
    private String jobMoney;
    private String jobDesc;
}
