/*
 * Serializable record of a refund holding its header details, a list of attachments and a list of
 * loan entries. Both nested types are also serializable. Every field has a plain getter and setter
 * that stores and returns the value unchanged, with no checks and no derived values.
 */
package com.hzy.modulebase.bean.business;

import java.io.Serializable;
import java.util.List;

public class BusinessReturnBean implements Serializable {

    private String departmentName;
    private String createDate;
    private String numCode;
    private String remarks;
    private String refundMethod;
    private String refundPersonName;
    /**
     * The uppercase amount text is a separate field and is not computed from refundAmount here, so
     * keeping the two consistent is up to whoever sets them.
     */
    private String refundAmountUppercase;
    /**
     * Unset numeric amounts read as 0.0 rather than null, so a missing amount cannot be told apart
     * from zero.
     */
    private double refundAmount;
    /**
     * Both lists start as null. Their getters return the stored list itself, so changes a caller
     * makes to it show up in this bean.
     */
    private List<ReturnAttachment> attachment;
    private List<ReturnLoans> loans;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getNumCode() {
        return numCode;
    }

    public void setNumCode(String numCode) {
        this.numCode = numCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<ReturnAttachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<ReturnAttachment> attachment) {
        this.attachment = attachment;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public String getRefundPersonName() {
        return refundPersonName;
    }

    public void setRefundPersonName(String refundPersonName) {
        this.refundPersonName = refundPersonName;
    }

    public String getRefundAmountUppercase() {
        return refundAmountUppercase;
    }

    public void setRefundAmountUppercase(String refundAmountUppercase) {
        this.refundAmountUppercase = refundAmountUppercase;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public List<ReturnLoans> getLoans() {
        return loans;
    }

    public void setLoans(List<ReturnLoans> loans) {
        this.loans = loans;
    }

    /**
     * Name and path of one attached file, both plain strings with no format checks.
     */
    public static class ReturnAttachment implements Serializable {

        private String name;
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * One loan entry with its code, its date and five amount figures held as doubles.
     */
    public static class ReturnLoans implements Serializable {

        private String numCode;
        private String createDate;
        /**
         * No relation among the paid, total, refunded, refunding and refundThis amounts is
         * enforced here, so any sums or limits must be checked by callers.
         */
        private double paidAmount;
        private double total;
        private double refundedAmount;
        private double refundingAmount;
        private double refundThis;

        public String getNumCode() {
            return numCode;
        }

        public void setNumCode(String numCode) {
            this.numCode = numCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getRefundedAmount() {
            return refundedAmount;
        }

        public void setRefundedAmount(double refundedAmount) {
            this.refundedAmount = refundedAmount;
        }

        public double getRefundingAmount() {
            return refundingAmount;
        }

        public void setRefundingAmount(double refundingAmount) {
            this.refundingAmount = refundingAmount;
        }

        public double getRefundThis() {
            return refundThis;
        }

        public void setRefundThis(double refundThis) {
            this.refundThis = refundThis;
        }
    }
}
