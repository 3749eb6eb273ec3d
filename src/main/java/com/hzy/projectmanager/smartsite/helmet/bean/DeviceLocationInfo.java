/*
 * A serializable Lombok bean holding one helmet device's record: its status strings, the owner's
 * identifiers and names, and a nested Location with two coordinate pairs.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality.
 */
@Data
public class DeviceLocationInfo implements Serializable {
    private String companyName;
    private String battery;
    private String deviceId;
    private String userRosterId;
    private String total;
    private String tenantName;
    private String safetyHelmetId;
    private String id;
    private String leRecordTime;
    private String helmetStatus;
    private String deviceType;
    private String regionMapName;
    private String onLine;
    private String geRecordTime;
    private String companyId;
    private String recordTime;
    private String createTime;
    private String tenantId;
    private String imei;
    private String userRosterName;
    private Location location;
    private String userImgUrl;
    private String userType;
    private String projectName;
    private String projectId;
    /**
     * With wildcard element types, callers must cast the elements they read.
     */
    private List<?> regionMapIds;
    private List<?> projectMapLattice;

    /**
     * Must stay Serializable because the outer bean's location field is serialized with it.
     */
    @Data
    public static class Location implements Serializable{
        private String mapLatitude;
        private String latitude;
        /**
         * As a primitive, this reads 0 when unset, whereas the String fields read null.
         */
        private int mapType;
        private String mapLongitude;
        private String longitude;
    }
}
