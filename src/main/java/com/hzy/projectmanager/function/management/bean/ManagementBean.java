/*
 * Holds a set of totals as strings, a list of months, ten maps of per-month values, and a nested
 * ContractMapBean with two money strings. Every field has a getter and setter that store and
 * return the same reference, with no copying, checks or computing. Values such as diffTotal or
 * profit are therefore whatever was set, and are never derived here from the plan and reality
 * fields. monthList and the ByMonth maps are separate fields, and the class does not keep their
 * keys in step.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ManagementBean implements Serializable {

    /**
     * Null until set; getContractMap returns that same instance.
     */
    private ContractMapBean contractMap;
    /**
     * diffGl and diffTotal are stored, not computed. Nothing here subtracts one field from another
     * to produce them, so they can disagree with the fields they sit beside.
     */
    private String diffGl;
    /**
     * Like every scalar here, this is a String, so comparing two totals needs parsing first. As
     * text, "900".compareTo("1000") is positive because '9' sorts after '1'.
     */
    private String planTotal;
    private String diffTotal;
    private String grossProfit;
    private String realityProfit;
    private String realityJx;
    private String realityGl;
    private String realityOpvTotal;
    private String realityGrossProfit;
    private String realityTaxAmount;
    /**
     * realityCl, realityQt, realityRg and realityJx are independent strings, and realityTotal is
     * not their sum in this class. Changing one of them leaves realityTotal as it was.
     */
    private String realityCl;
    private String realityQt;
    private String realityRg;
    private String realityTotal;
    private String profit;
    private String taxAmount;
    private String opvTotal;
    private String planGl;
    /**
     * Kept in whatever order the setter received, and may be null. It is the only ordered month
     * sequence here, since the maps are plain Map fields with no ordering promise.
     */
    private List<String> monthList;
    /**
     * Each ByMonth map stands alone, so a month in monthList may have no entry, and a get on that
     * month returns null rather than "0".
     */
    private Map<String,String> realityOpvTotalByMonth;
    private Map<String,String> opvTotalByMonth;
    private Map<String,String> planGlByMonth;
    private Map<String,String> planTotalByMonth;
    private Map<String,String> grossProfitByMonth;
    private Map<String,String> realityGrossProfitByMonth;
    private Map<String,String> realityTotalByMonth;
    private Map<String,String> realityProfitByMonth;
    private Map<String,String> realityGlByMonth;
    private Map<String,String> profitByMonth;

    public ContractMapBean getContractMap() {
        return contractMap;
    }

    public void setContractMap(ContractMapBean contractMap) {
        this.contractMap = contractMap;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<String> monthList) {
        this.monthList = monthList;
    }

    /**
     * Returns the stored map itself, so a caller that puts into it changes the bean's data.
     */
    public Map<String, String> getRealityOpvTotalByMonth() {
        return realityOpvTotalByMonth;
    }

    public void setRealityOpvTotalByMonth(Map<String, String> realityOpvTotalByMonth) {
        this.realityOpvTotalByMonth = realityOpvTotalByMonth;
    }

    public Map<String, String> getGrossProfitByMonth() {
        return grossProfitByMonth;
    }

    public void setGrossProfitByMonth(Map<String, String> grossProfitByMonth) {
        this.grossProfitByMonth = grossProfitByMonth;
    }

    public String getRealityGl() {
        return realityGl;
    }

    public void setRealityGl(String realityGl) {
        this.realityGl = realityGl;
    }

    public String getOpvTotal() {
        return opvTotal;
    }

    public void setOpvTotal(String opvTotal) {
        this.opvTotal = opvTotal;
    }

    public String getRealityQt() {
        return realityQt;
    }

    public void setRealityQt(String realityQt) {
        this.realityQt = realityQt;
    }

    public String getRealityGrossProfit() {
        return realityGrossProfit;
    }

    public void setRealityGrossProfit(String realityGrossProfit) {
        this.realityGrossProfit = realityGrossProfit;
    }

    public Map<String, String> getRealityGrossProfitByMonth() {
        return realityGrossProfitByMonth;
    }

    public void setRealityGrossProfitByMonth(Map<String, String> realityGrossProfitByMonth) {
        this.realityGrossProfitByMonth = realityGrossProfitByMonth;
    }

    public String getRealityProfit() {
        return realityProfit;
    }

    public void setRealityProfit(String realityProfit) {
        this.realityProfit = realityProfit;
    }

    public String getDiffTotal() {
        return diffTotal;
    }

    public void setDiffTotal(String diffTotal) {
        this.diffTotal = diffTotal;
    }

    public String getRealityCl() {
        return realityCl;
    }

    public void setRealityCl(String realityCl) {
        this.realityCl = realityCl;
    }

    public String getPlanGl() {
        return planGl;
    }

    public void setPlanGl(String planGl) {
        this.planGl = planGl;
    }

    public String getRealityTotal() {
        return realityTotal;
    }

    public void setRealityTotal(String realityTotal) {
        this.realityTotal = realityTotal;
    }

    public String getDiffGl() {
        return diffGl;
    }

    public void setDiffGl(String diffGl) {
        this.diffGl = diffGl;
    }

    public Map<String, String> getRealityTotalByMonth() {
        return realityTotalByMonth;
    }

    public void setRealityTotalByMonth(Map<String, String> realityTotalByMonth) {
        this.realityTotalByMonth = realityTotalByMonth;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public Map<String, String> getRealityGlByMonth() {
        return realityGlByMonth;
    }

    public void setRealityGlByMonth(Map<String, String> realityGlByMonth) {
        this.realityGlByMonth = realityGlByMonth;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(String grossProfit) {
        this.grossProfit = grossProfit;
    }

    public String getRealityOpvTotal() {
        return realityOpvTotal;
    }

    public void setRealityOpvTotal(String realityOpvTotal) {
        this.realityOpvTotal = realityOpvTotal;
    }

    public Map<String, String> getPlanGlByMonth() {
        return planGlByMonth;
    }

    public void setPlanGlByMonth(Map<String, String> planGlByMonth) {
        this.planGlByMonth = planGlByMonth;
    }

    public Map<String, String> getOpvTotalByMonth() {
        return opvTotalByMonth;
    }

    public void setOpvTotalByMonth(Map<String, String> opvTotalByMonth) {
        this.opvTotalByMonth = opvTotalByMonth;
    }

    public Map<String, String> getPlanTotalByMonth() {
        return planTotalByMonth;
    }

    public void setPlanTotalByMonth(Map<String, String> planTotalByMonth) {
        this.planTotalByMonth = planTotalByMonth;
    }

    public String getRealityJx() {
        return realityJx;
    }

    public void setRealityJx(String realityJx) {
        this.realityJx = realityJx;
    }

    public String getRealityTaxAmount() {
        return realityTaxAmount;
    }

    public void setRealityTaxAmount(String realityTaxAmount) {
        this.realityTaxAmount = realityTaxAmount;
    }

    public String getPlanTotal() {
        return planTotal;
    }

    public void setPlanTotal(String planTotal) {
        this.planTotal = planTotal;
    }

    public String getRealityRg() {
        return realityRg;
    }

    public void setRealityRg(String realityRg) {
        this.realityRg = realityRg;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Map<String, String> getRealityProfitByMonth() {
        return realityProfitByMonth;
    }

    public void setRealityProfitByMonth(Map<String, String> realityProfitByMonth) {
        this.realityProfitByMonth = realityProfitByMonth;
    }

    public Map<String, String> getProfitByMonth() {
        return profitByMonth;
    }

    public void setProfitByMonth(Map<String, String> profitByMonth) {
        // Stores the reference given, null included, so a later put by the caller into that map
        // shows through getProfitByMonth.
        this.profitByMonth = profitByMonth;
    }

    /**
     * Static nested, so it can be created without a ManagementBean, and it is Serializable on its
     * own. money and totalMoney are separate strings with no relation enforced between them.
     */
    public static class ContractMapBean implements Serializable {

        private String money;
        private String totalMoney;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
