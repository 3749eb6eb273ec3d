/*
 * A contract with its number, status and name, where customer and project are nested objects that
 * carry only a name each, so the payload is read as nested JSON.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 合同
 */
@Data
public class ContractBean implements Serializable {
    private String contractNo;
    private CustomerBean customer;
    private String id;
    private String name;
    private ProjectBean project;
    private String status;

    @Data
    public static class CustomerBean implements Serializable {
        private String name;
    }

    @Data
    public static class ProjectBean implements Serializable {
        private String name;
    }
}
