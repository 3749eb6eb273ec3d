/*
 * Serializable holder for one check-in record: an id, a timestamp, a record type, a location and a
 * report type, passed through plain accessors unchanged.
 */
package com.hzy.projectmanager.function.checking.bean;

import java.io.Serializable;

public class CheckInBean implements Serializable {

    private String id;
    /**
     * A Date built from this value reads it as milliseconds since the epoch, and it is zero until
     * set.
     */
    private long recordDateTime;
    private String recordType;
    private String recordLocation;
    private String reportType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getRecordDateTime() {
        return recordDateTime;
    }

    public void setRecordDateTime(long recordDateTime) {
        this.recordDateTime = recordDateTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordLocation() {
        return recordLocation;
    }

    public void setRecordLocation(String recordLocation) {
        this.recordLocation = recordLocation;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
