/*
 * Holds a record of fifteen String fields and two lists, each with a plain getter and setter that
 * store and return values without checks, conversion or defaults. Amounts, counts and days are all
 * kept as strings, so any number parsing or formatting belongs to the caller. The two lists hold
 * LablelistBean and ListResourceBean entries, the static nested types at the end, and stay null
 * until their setters run.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;
import java.util.List;

public class EasyIncomeBean implements Serializable {

    private String name;
    /**
     * A String, so a value such as "1500.00" is stored exactly as given and is never rounded or
     * checked here.
     */
    private String budgetAmount;
    /**
     * Stored apart from budgetAmount; setting one never changes or clears the other.
     */
    private String budgetIntervalAmount;
    private String demandDay;
    private String demandDesc;
    private String categoryCode;
    /**
     * connType and connValue form a pair that the bean does not keep in step; each setter updates
     * only its own field.
     */
    private String connType;
    private String connValue;
    /**
     * Kept beside unit as two separate strings; a quantity of "20" and a unit are never joined
     * here.
     */
    private String demandNumber;
    private String unit;
    private String province;
    private String city;
    private String territoryRestriction;
    private String yhAccountBalance;
    /**
     * Null until setId is called; nothing in this class generates or checks it.
     */
    private String id;
    /**
     * Starts as null rather than an empty list, so code that loops over it must check for null
     * first.
     */
    private List<LablelistBean> lablelist;
    private List<ListResourceBean> listResource;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getBudgetIntervalAmount() {
        return budgetIntervalAmount;
    }

    public void setBudgetIntervalAmount(String budgetIntervalAmount) {
        this.budgetIntervalAmount = budgetIntervalAmount;
    }

    public String getDemandDay() {
        return demandDay;
    }

    public void setDemandDay(String demandDay) {
        this.demandDay = demandDay;
    }

    public String getDemandDesc() {
        return demandDesc;
    }

    public void setDemandDesc(String demandDesc) {
        this.demandDesc = demandDesc;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getConnType() {
        return connType;
    }

    public void setConnType(String connType) {
        this.connType = connType;
    }

    public String getConnValue() {
        return connValue;
    }

    public void setConnValue(String connValue) {
        this.connValue = connValue;
    }

    public String getDemandNumber() {
        return demandNumber;
    }

    public void setDemandNumber(String demandNumber) {
        this.demandNumber = demandNumber;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTerritoryRestriction() {
        return territoryRestriction;
    }

    public void setTerritoryRestriction(String territoryRestriction) {
        this.territoryRestriction = territoryRestriction;
    }

    public String getYhAccountBalance() {
        return yhAccountBalance;
    }

    public void setYhAccountBalance(String yhAccountBalance) {
        this.yhAccountBalance = yhAccountBalance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<LablelistBean> getLablelist() {
        return lablelist;
    }

    /**
     * Keeps the caller's list reference, not a copy; later changes to that list are visible here.
     */
    public void setLablelist(List<LablelistBean> lablelist) {
        this.lablelist = lablelist;
    }

    /**
     * Same as getLablelist: the live list is returned, not a copy.
     */
    public List<ListResourceBean> getListResource() {
        return listResource;
    }

    public void setListResource(List<ListResourceBean> listResource) {
        this.listResource = listResource;
    }

    /**
     * Entry type for lablelist; it is static, so it holds no link to the outer bean and can be
     * built on its own.
     */
    public static class LablelistBean {

        private String lableCode;
        private String lableDes;
        private String lableName;
        private String lableType;

        public String getLableCode() {
            return lableCode;
        }

        public void setLableCode(String lableCode) {
            this.lableCode = lableCode;
        }

        public String getLableName() {
            return lableName;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public String getLableDes() {
            return lableDes;
        }

        public void setLableDes(String lableDes) {
            this.lableDes = lableDes;
        }

        public String getLableType() {
            return lableType;
        }

        public void setLableType(String lableType) {
            this.lableType = lableType;
        }
    }

    /**
     * Entry type for listResource, also static, with four independent string fields and plain
     * accessors.
     */
    public static class ListResourceBean {

        private String resourcesCode;
        private String resources;
        private String resourcesName;
        private String suffix;

        public String getResourcesCode() {
            return resourcesCode;
        }

        public void setResourcesCode(String resourcesCode) {
            this.resourcesCode = resourcesCode;
        }

        public String getResources() {
            return resources;
        }

        public void setResources(String resources) {
            this.resources = resources;
        }

        public String getResourcesName() {
            return resourcesName;
        }

        public void setResourcesName(String resourcesName) {
            this.resourcesName = resourcesName;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
