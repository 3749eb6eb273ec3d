/*
 * Holds one quality inspection record as seven serializable strings: id, creator name and id,
 * subcontractor name, inspection result, and location name and id. Each field has a plain getter
 * and setter.
 */
package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;

public class TypeChooseQualityBean implements Serializable{

    /**
     * Each field starts null and changes only through its setter. No value is parsed or checked.
     */
    private String id;
    private String createUserName;
    private String subcontractorName;
    private String inspectionResult;
    /**
     * locationName and locationId are set separately, so nothing keeps the name matching the id.
     * The same holds for createUserName and createUserId.
     */
    private String locationName;
    private String createUserId;
    private String locationId;

    public String getSubcontractorName() {
        return subcontractorName;
    }

    public void setSubcontractorName(String subcontractorName) {
        this.subcontractorName = subcontractorName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getInspectionResult() {
        return inspectionResult;
    }

    public void setInspectionResult(String inspectionResult) {
        this.inspectionResult = inspectionResult;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
