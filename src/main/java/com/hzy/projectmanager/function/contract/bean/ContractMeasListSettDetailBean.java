/*
 * Detail of one contract settlement: its own fields plus nested contract and project objects that
 * hold only names.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 合同结算详情
 */
@Data
public class ContractMeasListSettDetailBean implements Serializable {
    /**
     * Nested types are Serializable too, because Java serialization of this object fails with
     * NotSerializableException on any non-serializable field.
     */
    private ContractBean contract;
    private String name;
    private ProjectBean project;
    private String no;
    private String applyDate;
    private String method;
    private String weeks;
    private String beginDate;
    private String endDate;
    /**
     * money is the only numeric field; the dates and auditStatus are kept as strings.
     */
    private double money;
    private String subjectName;
    private String formKey;
    private String typeName;
    private String processInstanceId;
    private String createDate;
    private String auditStatus;

    @Data
    public static class ContractBean implements Serializable {
        private String name;
        private EnterpriseBean enterprise;
        private CustomerBean customer;

        @Data
        public static class EnterpriseBean implements Serializable {
            private String name;
        }

        @Data
        public static class CustomerBean implements Serializable {
            private String name;
        }
    }

    @Data
    public static class ProjectBean implements Serializable {
        private String name;
    }
}
