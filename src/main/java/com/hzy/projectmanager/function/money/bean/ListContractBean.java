/*
 * Carries one contract row for selection lists: identifiers, number, title, status text and code,
 * the money figures shown by ReturnMoneyEditAdapter, and a string selected flag.
 */
package com.hzy.projectmanager.function.money.bean;

public class ListContractBean {
    //合同编号
    private String no;

    //状态名
    private String contractStatus;

    //合同总金额
    private double totalMoney;

    //合同状态码
    private String contractStatusCode;

    //已收款额 / 已付款额
    private double paid;

    /**
     * Contract id, kept apart from fundsRecordId and fundsId, which are further ids stored as
     * given.
     */
    private String id;

    //未收款额 / 未付款额
    private double pendingPayment;

    //有效付款额
    private double effectiveMoney;
    //合同标题
    private String name;

    private String fundsRecordId;

    private String fundsId;

    //本次收款额
    private double thisPayment;
    //提交收款额
    private double payMoney;

    /**
     * The adapter treats only "1" as selected; null, the value before setSelected is called, shows
     * as unchecked.
     */
    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    //选择标识符    1 选中状态
    private String selected;


    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * Amounts are primitive doubles, so any figure never set is 0.0, and the adapter shows it
     * after converting it to "0.0".
     */
    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getContractStatusCode() {
        return contractStatusCode;
    }

    public void setContractStatusCode(String contractStatusCode) {
        this.contractStatusCode = contractStatusCode;
    }

    /**
     * This-time amount; the adapter shows it in tv_this_money, separate from payMoney in
     * tv_all_money.
     */
    public double getThisPayment() {
        return thisPayment;
    }

    public void setThisPayment(double thisPayment) {
        this.thisPayment = thisPayment;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getFundsRecordId() {
        return fundsRecordId;
    }

    public void setFundsRecordId(String fundsRecordId) {
        this.fundsRecordId = fundsRecordId;
    }

    public String getFundsId() {
        return fundsId;
    }

    public void setFundsId(String fundsId) {
        this.fundsId = fundsId;
    }

    /**
     * Pending amount, not derived here from totalMoney minus paid; each figure is stored
     * independently.
     */
    public double getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(double pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Effective amount, shown by the adapter in tv_return_money.
     */
    public double getEffectiveMoney() {
        return effectiveMoney;
    }

    public void setEffectiveMoney(double effectiveMoney) {
        this.effectiveMoney = effectiveMoney;
    }
}
