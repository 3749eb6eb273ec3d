/*
 * Plain data holder for one work-plan item, with an id, a name, total, completed and today's
 * quantities, a unit and a price. Each field has a getter and setter that store the value as
 * given, with no checks or derived values. Doubles read 0 and strings read null until they are
 * set.
 */
package com.hzy.projectmanager.function.construction.bean;

public class ConstructionOfBean {
    private String id;
    private String workplanInfoName;
    /**
     * Unlike ScheduleArrayBean, the total and today's quantities are numbers here, so moving
     * values between the two beans needs parsing or formatting.
     */
    private double quantities;
    private double completeQuantities;
    private double toDayQuantities;

    private String unit;

    /**
     * Stored as given; nothing in this class multiplies it by a quantity or derives a total.
     */
    private double synthesizePrice;

    public double getSynthesizePrice() {
        return synthesizePrice;
    }

    public void setSynthesizePrice(double synthesizePrice) {
        this.synthesizePrice = synthesizePrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getToDayQuantities() {
        return toDayQuantities;
    }

    public void setToDayQuantities(double toDayQuantities) {
        this.toDayQuantities = toDayQuantities;
    }

    public double getQuantities() {
        return quantities;
    }

    public void setQuantities(double quantities) {
        this.quantities = quantities;
    }

    public double getCompleteQuantities() {
        return completeQuantities;
    }

    public void setCompleteQuantities(double completeQuantities) {
        this.completeQuantities = completeQuantities;
    }

    public String getWorkplanInfoName() {
        return workplanInfoName;
    }

    public void setWorkplanInfoName(String workplanInfoName) {
        this.workplanInfoName = workplanInfoName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
