/*
 * Describes one money row that the save methods of PayPlanAddContract and PayPlanListAddContract
 * take as a list. It ties an amount to a contract, project, settlement or final-account id. Every
 * value is a String with a plain accessor, so nothing here checks which ids go with which
 * recordType.
 */
package com.hzy.projectmanager.function.money.bean;

public class SaveMoneyBean {

    private String contractid;
    private String projectId;
    private String money;
    private String recordType;
    /**
     * The capitalised name and the underscored finalaccount_id are kept as they stand, because any
     * name-based mapping uses these exact spellings.
     */
    private String Amoney;
    private String finalaccount_id;
    private String settlementId;

    public String getAmoney() {
        return Amoney;
    }

    public void setAmoney(String amoney) {
        // The parameter amoney differs from the field Amoney in case, so it does not shadow it and
        // no "this." qualifier is needed.
        Amoney = amoney;
    }

    public String getFinalaccount_id() {
        return finalaccount_id;
    }

    public void setFinalaccount_id(String finalaccount_id) {
        this.finalaccount_id = finalaccount_id;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public String getContractid() {
        return contractid;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
