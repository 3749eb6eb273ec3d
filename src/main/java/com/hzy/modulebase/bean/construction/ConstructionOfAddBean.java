/*
 * Carries one sub-item entry being added: its id, the organization node it belongs to, a unit,
 * labor totals and prices, planned and completed quantities for the period, a description, and
 * lists of material and machinery entries. Every accessor reads or assigns one field directly,
 * with no validation, conversion or derived values. Totals such as artificialTotalPrice are never
 * computed from quantities here and must be filled in by the caller.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;
import java.util.List;

public class ConstructionOfAddBean implements Serializable {
    private String id;//分项id,
    private String workplanInfoId;//组织结构id,
    private String workplanInfoName;//组织结构名称,
    private String unit;//单位,
    /**
     * All amounts and quantities are strings, so they hold whatever text the caller supplies,
     * including null or non-numeric values, and must be parsed before arithmetic.
     */
    private String artificialTotalPrice;//人工总金额,
    private String completeQuantities;//本期计划完成工程量,
    private String toDayQuantities;//本期完成工程量
    private String quantities;//选中总的
    private String toDayCompletePrice;//当前本期
    /**
     * artificialSynthesizePrice and synthesizePrice are two independent fields, and setting one
     * never updates the other.
     */
    private String artificialSynthesizePrice;//综合单价,
    private String describe;//描述
    private String synthesizePrice;//综合单价
    private List<MaterialArrayBean> materialList;//物品
    private List<MachineryArrayBean> machineryList;//机械

    public String getSynthesizePrice() {
        return synthesizePrice;
    }

    public void setSynthesizePrice(String synthesizePrice) {
        this.synthesizePrice = synthesizePrice;
    }

    public String getToDayCompletePrice() {
        return toDayCompletePrice;
    }

    public void setToDayCompletePrice(String toDayCompletePrice) {
        this.toDayCompletePrice = toDayCompletePrice;
    }

    public String getQuantities() {
        return quantities;
    }

    public void setQuantities(String quantities) {
        this.quantities = quantities;
    }


    public String getWorkplanInfoId() {
        return workplanInfoId;
    }

    public void setWorkplanInfoId(String workplanInfoId) {
        this.workplanInfoId = workplanInfoId;
    }

    public String getWorkplanInfoName() {
        return workplanInfoName;
    }

    public void setWorkplanInfoName(String workplanInfoName) {
        this.workplanInfoName = workplanInfoName;
    }

    public String getArtificialTotalPrice() {
        return artificialTotalPrice;
    }

    public void setArtificialTotalPrice(String artificialTotalPrice) {
        this.artificialTotalPrice = artificialTotalPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getToDayQuantities() {
        return toDayQuantities;
    }

    public void setToDayQuantities(String toDayQuantities) {
        this.toDayQuantities = toDayQuantities;
    }

    public String getArtificialSynthesizePrice() {
        return artificialSynthesizePrice;
    }

    public void setArtificialSynthesizePrice(String artificialSynthesizePrice) {
        this.artificialSynthesizePrice = artificialSynthesizePrice;
    }

    public String getCompleteQuantities() {
        return completeQuantities;
    }

    public void setCompleteQuantities(String completeQuantities) {
        this.completeQuantities = completeQuantities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to the returned list
     * alter this bean's contents; the same holds for the list passed to setMaterialList.
     */
    public List<MaterialArrayBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialArrayBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Like getMaterialList, this hands out the stored list reference, which stays null until
     * setMachineryList is called.
     */
    public List<MachineryArrayBean> getMachineryList() {
        return machineryList;
    }

    public void setMachineryList(List<MachineryArrayBean> machineryList) {
        this.machineryList = machineryList;
    }
}
