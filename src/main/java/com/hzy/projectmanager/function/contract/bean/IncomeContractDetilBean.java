/*
 * Full detail of one contract: flat fields for amounts, dates, risks and clauses, plus small
 * nested objects for the customer, contact, project, enterprise, handler and bank account, all
 * with Lombok-generated accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 合同详情
 */
@Data
public class IncomeContractDetilBean implements Serializable {
    /**
     * Every nested type implements Serializable because Java serialization of the outer bean fails
     * on any non-serializable field.
     */
    private CustomerBean customer;
    private CustomerContactBean customerContact;
    /**
     * Reuses the invoice module's attachment type, so changes to
     * InvoiceDetailBean.AttachmentListBean affect this bean too.
     */
    private List<InvoiceDetailBean.AttachmentListBean> attachmentList;
    private String name;
    private ProjectBean project;
    private EnterpriseBean enterprise;
    private HandleByUserBean handleByUser;
    /**
     * isBond and isBondName are two separate strings; nothing here keeps them consistent.
     */
    private String isBondName;
    private String isBond;
    private String auditStatusName;
    private String attachment;
    private BankInfoBean bankInfo;
    private String statusName;
    private String createDate;
    private String no;
    /**
     * totalMoney is a string, as are bondMoney and bondRate, while sendAuditMoney, auditMoney and
     * downRate are doubles.
     */
    private String totalMoney;
    private String contractNo;
    private String formKey;
    private String contractTypeName;
    private String beginDate;
    private String endDate;
    private String signDate;
    private double sendAuditMoney;
    private double auditMoney;
    private String auditRateName;
    private String rateName;
    private double downRate;
    private String bondRateTypeName;
    private String bondRate;
    private String bondMoney;
    private String bondEndDate;
    private String overdateRisk;
    private String overrangeRisk;
    private String personRisk;
    private String moneybackRisk;
    private String mainClause;
    private String remarks;
    private String processInstanceId;
    private String contractType;

    @Data
    public static class ProjectBean implements Serializable {
        /**
         * Only simpleName is mapped for the project, not a full name.
         */
        private String simpleName;
    }

    @Data
    public static class EnterpriseBean implements Serializable {
        private String name;
    }

    @Data
    public static class HandleByUserBean implements Serializable {
        /**
         * realname, with a lowercase n, yields the Lombok getter getRealname.
         */
        private String realname;
    }

    @Data
    public static class CustomerBean implements Serializable {
        private String name;
        private String accountname;
        private String account;
        private String bank;
    }

    @Data
    public static class CustomerContactBean implements Serializable {
        private String contactsName;
        private String contactsPhone;
    }

    @Data
    public static class BankInfoBean implements Serializable {
        private String accountName;
        private String bankNo;
        private String bankName;
    }
}
