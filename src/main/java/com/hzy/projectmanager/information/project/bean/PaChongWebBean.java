/*
 * Holds a response made of a success flag and a ContentBean of tender-listing details, which
 * PaChongWebContract's View receives in onSuccess. Every value is a String with a plain getter and
 * setter, with no parsing or validation. So a field that is never set stays null, and callers must
 * check for null before they read it.
 */
package com.hzy.projectmanager.information.project.bean;

import java.io.Serializable;

public class PaChongWebBean implements Serializable {

    /**
     * The payload stays null until setContent is called, so readers must check getContent for
     * null.
     */
    private ContentBean content;
    /**
     * The flag is kept as text, not a boolean, so callers compare string values instead of testing
     * true or false.
     */
    private String success;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * A static nested holder of eighteen String fields, each with one getter and one setter.
     * Because it is static, it can be created and filled without an outer PaChongWebBean. The
     * outer bean only keeps a reference to it.
     */
    public static class ContentBean {

        /**
         * No field has a default, so every field is null until its setter runs.
         */
        private String affiliateDistrict;
        private String affiliateTerrace;
        private String affiliateVocational;
        /**
         * Each code field and its matching name field, such as auditCode and auditName, is stored
         * separately, and setting one never updates the other.
         */
        private String auditCode;
        private String auditName;
        /**
         * Time-like values such as overTime, releaseTime and tenderCreateDate are stored as raw
         * strings. Any formatting or truncation happens where they are displayed.
         */
        private String overTime;
        private String overTimeScope;
        private String releaseTime;
        private String scopeInfo;
        private String status;
        private String supervisionCode;
        private String supervisionName;
        private String tenderAgencyCode;
        private String tenderAgencyName;
        private String tenderCreateDate;
        private String tenderName;
        private String tenderProjectName;
        private String tenderType;

        public String getAffiliateDistrict() {
            return affiliateDistrict;
        }

        public void setAffiliateDistrict(String affiliateDistrict) {
            this.affiliateDistrict = affiliateDistrict;
        }

        public String getAffiliateTerrace() {
            return affiliateTerrace;
        }

        public void setAffiliateTerrace(String affiliateTerrace) {
            this.affiliateTerrace = affiliateTerrace;
        }

        public String getAffiliateVocational() {
            return affiliateVocational;
        }

        public void setAffiliateVocational(String affiliateVocational) {
            this.affiliateVocational = affiliateVocational;
        }

        public String getAuditCode() {
            return auditCode;
        }

        public void setAuditCode(String auditCode) {
            this.auditCode = auditCode;
        }

        public String getAuditName() {
            return auditName;
        }

        public void setAuditName(String auditName) {
            this.auditName = auditName;
        }

        /**
         * Getters return the stored reference unchanged, so null and an empty string stay distinct
         * for the caller.
         */
        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public String getOverTimeScope() {
            return overTimeScope;
        }

        public void setOverTimeScope(String overTimeScope) {
            this.overTimeScope = overTimeScope;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        /**
         * Setters overwrite the field without checks, so a later call replaces an earlier value
         * even with null.
         */
        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getScopeInfo() {
            return scopeInfo;
        }

        public void setScopeInfo(String scopeInfo) {
            this.scopeInfo = scopeInfo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupervisionCode() {
            return supervisionCode;
        }

        public void setSupervisionCode(String supervisionCode) {
            this.supervisionCode = supervisionCode;
        }

        public String getSupervisionName() {
            return supervisionName;
        }

        public void setSupervisionName(String supervisionName) {
            this.supervisionName = supervisionName;
        }

        public String getTenderAgencyCode() {
            return tenderAgencyCode;
        }

        public void setTenderAgencyCode(String tenderAgencyCode) {
            this.tenderAgencyCode = tenderAgencyCode;
        }

        public String getTenderAgencyName() {
            return tenderAgencyName;
        }

        public void setTenderAgencyName(String tenderAgencyName) {
            this.tenderAgencyName = tenderAgencyName;
        }

        public String getTenderCreateDate() {
            return tenderCreateDate;
        }

        public void setTenderCreateDate(String tenderCreateDate) {
            this.tenderCreateDate = tenderCreateDate;
        }

        public String getTenderName() {
            return tenderName;
        }

        public void setTenderName(String tenderName) {
            this.tenderName = tenderName;
        }

        public String getTenderProjectName() {
            return tenderProjectName;
        }

        public void setTenderProjectName(String tenderProjectName) {
            this.tenderProjectName = tenderProjectName;
        }

        /**
         * This is the last accessor pair, and like the others it does no trimming, so surrounding
         * whitespace from the source stays in the value.
         */
        public String getTenderType() {
            return tenderType;
        }

        public void setTenderType(String tenderType) {
            this.tenderType = tenderType;
        }
    }
}
