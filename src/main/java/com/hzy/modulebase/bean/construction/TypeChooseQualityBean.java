/*
 * Holds one quality inspection record: its id, the location with its id, the inspection result,
 * the handling user's name and id, and a subcontractor name, all as strings. Each getter and
 * setter only reads or assigns its field, with no checks, so unset fields read as null.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

public class TypeChooseQualityBean implements Serializable {
    /**
     * The user's name and createUserId are set separately, so nothing keeps the two consistent;
     * the same goes for locationName and locationId.
     */
    private String createUserName;//处理人
    private String locationId;//部位id
    private String id;
    private String locationName;//部位
    private String inspectionResult;//检查的结果
    private String createUserId;//处理人id,
    private String subcontractorName;//分包信息 Channel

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
