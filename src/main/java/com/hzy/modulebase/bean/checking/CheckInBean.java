/*
 * Holds one check-in record: an id, a numeric record timestamp, and the record type, location and
 * report type as text. Implementing Serializable allows Java object serialization of an instance.
 */
package com.hzy.modulebase.bean.checking;

import java.io.Serializable;

public class CheckInBean implements Serializable {

    private String id;
    /**
     * A primitive long, so an unset time reads as 0; this class does not fix its unit.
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
