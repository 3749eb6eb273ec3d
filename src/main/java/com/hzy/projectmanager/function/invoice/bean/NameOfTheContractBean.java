/*
 * Serializable contract summary whose customer, project and creator are nested objects holding one
 * name each. Lombok @Data generates accessors for all four classes, and each nested class is
 * Serializable so the outer bean serializes whole.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class NameOfTheContractBean implements Serializable {
    private String name;
    private String id;
    private String no;
    private String statusName;
    private CustomerBean customer;
    private ProjectBean project;
    private CreateByBean createBy;
    private String createDate;
    private String totalMoney;

    @Data
    public static class ProjectBean implements Serializable {
        private String name;
    }

    @Data
    public static class CustomerBean implements Serializable {
        private String name;
    }

    @Data
    public static class CreateByBean implements Serializable {
        private String realname;
    }
}
