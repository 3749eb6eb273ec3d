/*
 * Holds one work-plan row for the construction adapters: name, ids, unit, remark, quantities and
 * prices as strings, plus material and machinery lists. Nothing here parses or checks the numbers.
 * The adapters in this package turn blank ones into "0" on the item and read them with
 * Double.parseDouble. The bean therefore carries defaults and derived values back to whoever owns
 * the list.
 */
package com.hzy.projectmanager.function.construction.bean;

import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;

import java.io.Serializable;
import java.util.List;

public class ConstructionOfAddBean implements Serializable {

    private String workplanInfoName;
    /**
     * Once non-blank, quantities, completeQuantities and toDayQuantities must hold text that
     * Double.parseDouble accepts, or binding in the adapters throws NumberFormatException.
     */
    private String quantities;
    private String completeQuantities;
    private String artificialSynthesizePrice;

    private String unit;
    private String toDayQuantities;
    private String describe;

    private String workplanInfoId;
    /**
     * Both adapters multiply synthesizePrice by toDayQuantities to get today's price. For example,
     * "2.5" and "4" give 10.0.
     */
    private String synthesizePrice;
    private String toDayCompletePrice;
    /**
     * ConstructionLogAddAdaapter writes the formatted labour total here, and ConstructionOfAdapter
     * displays it as is.
     */
    private String artificialTotalPrice;

    /**
     * The getters return these list references directly, so callers that change them change the
     * bean.
     */
    private List<MaterialArrayBean> materialList;
    private List<MachineryArrayBean> machineryList;
    private String id;

    public String getArtificialTotalPrice() {
        return artificialTotalPrice;
    }

    public void setArtificialTotalPrice(String artificialTotalPrice) {
        this.artificialTotalPrice = artificialTotalPrice;
    }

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

    public List<MaterialArrayBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialArrayBean> materialList) {
        this.materialList = materialList;
    }

    public List<MachineryArrayBean> getMachineryList() {
        return machineryList;
    }

    public void setMachineryList(List<MachineryArrayBean> machineryList) {
        this.machineryList = machineryList;
    }
}
