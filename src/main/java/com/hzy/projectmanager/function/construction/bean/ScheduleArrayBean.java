/*
 * Data holder that pairs a work-plan item id with its completed, total and today's quantities.
 * Only the completed value is a double; the other two are kept as strings, and no member validates
 * or converts them.
 */
package com.hzy.projectmanager.function.construction.bean;

public class ScheduleArrayBean {
    private double completeQuantities;
    /**
     * Kept as text, so a caller must parse it before doing arithmetic; it is null until set.
     */
    private String quantities;
    private String toDayQuantities;
    private String workplanInfoId;

    public double getCompleteQuantities() {
        return completeQuantities;
    }

    public void setCompleteQuantities(double completeQuantities) {
        this.completeQuantities = completeQuantities;
    }

    public String getWorkplanInfoId() {
        return workplanInfoId;
    }

    public void setWorkplanInfoId(String workplanInfoId) {
        this.workplanInfoId = workplanInfoId;
    }

    public String getQuantities() {
        return quantities;
    }

    public void setQuantities(String quantities) {
        this.quantities = quantities;
    }

    public String getToDayQuantities() {
        return toDayQuantities;
    }

    public void setToDayQuantities(String toDayQuantities) {
        this.toDayQuantities = toDayQuantities;
    }
}
