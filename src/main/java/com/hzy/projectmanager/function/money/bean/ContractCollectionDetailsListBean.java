/*
 * Holds a project's contract overview split into a receivable side and a payable side, plus the
 * project leader name. Each side is a list of nested holders carrying contract id, name, status
 * and money figures: amount collected or paid, invoiced and not invoiced, base amount, change
 * amount, total, outstanding, and three risk values. No value is computed here; every figure is
 * stored and returned exactly as set.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目下相关合同信息
 */

public class ContractCollectionDetailsListBean implements Serializable {

    //合同总览 --  收
    private List<ReceivablesListBean> receivablesList;
    //合同总览 --付
    private List<PaymentListBean> paymentList;

    /**
     * Leader name is kept on the outer object, not per contract, so it applies to both lists.
     */
    private String projectLeaderName;

    public String getProjectLeaderName() {
        return projectLeaderName;
    }

    public void setProjectLeaderName(String projectLeaderName) {
        this.projectLeaderName = projectLeaderName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller affect this object;
     * null if never set.
     */
    public List<ReceivablesListBean> getReceivablesList() {
        return receivablesList;
    }

    public void setReceivablesList(List<ReceivablesListBean> receivablesList) {
        this.receivablesList = receivablesList;
    }

    //付
    public List<PaymentListBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentListBean> paymentList) {
        this.paymentList = paymentList;
    }

    //收
    public static class ReceivablesListBean {
        //contractId
        private String id;
        //contract name
        private String name;
        //已收款额、未开票额、已开票额
        private double alreadyRecieveMoney;
        /**
         * Not-invoiced and invoiced received amounts; primitive doubles default to 0.0 when never
         * set, so a missing figure reads as zero.
         */
        private double unbilledRecieveMoney;
        private double billedRecieveMoney;
        //合同金额
        private double contractMoney;
        //合同变更金额
        private double contractChangeMoney;
        //合同总金额
        private double contractTotalMoney;
        //未收款额
        private double noRecieveMoney;
        /**
         * The same three risk names appear in both holders, so each side exposes payment, invoice
         * and receipt risk.
         */
        private double paymentRisk;
        private double invoiceRisk;
        private double recieveRisk;


        public double getRecieveRisk() {
            return recieveRisk;
        }

        public void setRecieveRisk(double recieveRisk) {
            this.recieveRisk = recieveRisk;
        }

        public double getInvoiceRisk() {
            return invoiceRisk;
        }

        public void setInvoiceRisk(double invoiceRisk) {
            this.invoiceRisk = invoiceRisk;
        }

        public double getPaymentRisk() {
            return paymentRisk;
        }

        public void setPaymentRisk(double paymentRisk) {
            this.paymentRisk = paymentRisk;
        }

        /**
         * contractTotalMoney is stored on its own and its setter does not recompute it from
         * contractMoney and contractChangeMoney, so the three can disagree if set separately.
         */
        public double getContractTotalMoney() {
            return contractTotalMoney;
        }

        public void setContractTotalMoney(double contractTotalMoney) {
            this.contractTotalMoney = contractTotalMoney;
        }

        /**
         * Outstanding received amount, stored as given rather than derived from the total minus
         * alreadyRecieveMoney.
         */
        public double getNoRecieveMoney() {
            return noRecieveMoney;
        }

        public void setNoRecieveMoney(double noRecieveMoney) {
            this.noRecieveMoney = noRecieveMoney;
        }

        /**
         * Status is a string field declared between accessors; it holds whatever text is set, and
         * null when absent.
         */
        private String contractStatus;

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        /**
         * 未开票额
         */
        public double getUnbilledRecieveMoney() {
            return unbilledRecieveMoney;
        }

        public void setUnbilledRecieveMoney(double unbilledRecieveMoney) {
            this.unbilledRecieveMoney = unbilledRecieveMoney;
        }

        /**
         * 已开票额
         */
        public double getBilledRecieveMoney() {
            return billedRecieveMoney;
        }

        public void setBilledRecieveMoney(double billedRecieveMoney) {
            this.billedRecieveMoney = billedRecieveMoney;
        }

        /**
         * 已收款额
         */
        public double getAlreadyRecieveMoney() {
            return alreadyRecieveMoney;
        }

        public void setAlreadyRecieveMoney(double alreadyRecieveMoney) {
            this.alreadyRecieveMoney = alreadyRecieveMoney;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Id of the receivable contract, returned unchanged; nothing here checks it for null or
         * for duplicates across the list.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getContractMoney() {
            return contractMoney;
        }

        public void setContractMoney(double contractMoney) {
            this.contractMoney = contractMoney;
        }

        public double getContractChangeMoney() {
            return contractChangeMoney;
        }

        public void setContractChangeMoney(double contractChangeMoney) {
            this.contractChangeMoney = contractChangeMoney;
        }


    }

    //付
    public static class PaymentListBean {
        /**
         * Id and name of the payable contract, with the same handling as in the receivable holder.
         */
        private String id;
        private String name;
        //已付款  alreadyPaymentMoney
        private double alreadyPaymentMoney;
        //未开票额 unbilledPaymentMoney
        private double unbilledPaymentMoney;
        //已开票额 billedPaymentMoney
        private double billedPaymentMoney;
        //合同金额 contractMoney
        private double contractMoney;
        //合同变更金额 contractChangeMoney
        private double contractChangeMoney;
        //合同总金额 contractTotalMoney
        private double contractTotalMoney;
        /**
         * Unpaid amount for the payable contract, the counterpart of noRecieveMoney; like every
         * figure here it is stored, not computed from the total and paid amounts.
         */
        private double noPaymentMoney;
        /**
         * Same three risk figures as the receivable holder, so code reading risk can treat both
         * sides alike through matching getter names.
         */
        private double paymentRisk;
        private double invoiceRisk;
        private double recieveRisk;


        public double getRecieveRisk() {
            return recieveRisk;
        }

        public void setRecieveRisk(double recieveRisk) {
            this.recieveRisk = recieveRisk;
        }

        public double getInvoiceRisk() {
            return invoiceRisk;
        }

        public void setInvoiceRisk(double invoiceRisk) {
            this.invoiceRisk = invoiceRisk;
        }

        public double getPaymentRisk() {
            return paymentRisk;
        }

        public void setPaymentRisk(double paymentRisk) {
            this.paymentRisk = paymentRisk;
        }

        /**
         * Like its receivable twin, the total is independent of contractMoney plus
         * contractChangeMoney; for example, setting contractMoney to 100 and contractChangeMoney
         * to 20 leaves the total at 0.0 until setContractTotalMoney is called.
         */
        public double getContractTotalMoney() {
            return contractTotalMoney;
        }

        public void setContractTotalMoney(double contractTotalMoney) {
            this.contractTotalMoney = contractTotalMoney;
        }

        public double getNoPaymentMoney() {
            return noPaymentMoney;
        }

        public void setNoPaymentMoney(double noPaymentMoney) {
            this.noPaymentMoney = noPaymentMoney;
        }

        /**
         * Status string for a payable contract; null until set.
         */
        private String contractStatus;

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getBilledPaymentMoney() {
            return billedPaymentMoney;
        }

        public void setBilledPaymentMoney(double billedPaymentMoney) {
            this.billedPaymentMoney = billedPaymentMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getContractMoney() {
            return contractMoney;
        }

        public void setContractMoney(double contractMoney) {
            this.contractMoney = contractMoney;
        }

        public double getContractChangeMoney() {
            return contractChangeMoney;
        }

        public void setContractChangeMoney(double contractChangeMoney) {
            this.contractChangeMoney = contractChangeMoney;
        }

        public double getUnbilledPaymentMoney() {
            return unbilledPaymentMoney;
        }

        public void setUnbilledPaymentMoney(double unbilledPaymentMoney) {
            this.unbilledPaymentMoney = unbilledPaymentMoney;
        }

        /**
         * Amount already paid; a primitive double, so an absent value reads as 0.0 rather than
         * null.
         */
        public double getAlreadyPaymentMoney() {
            return alreadyPaymentMoney;
        }

        public void setAlreadyPaymentMoney(double alreadyPaymentMoney) {
            this.alreadyPaymentMoney = alreadyPaymentMoney;
        }
    }
}
