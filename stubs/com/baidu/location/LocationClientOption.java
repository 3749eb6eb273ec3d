// Stand-in for the Baidu location SDK's LocationClientOption (vendor SDK not served): holds the location settings it is given.
package com.baidu.location;

public class LocationClientOption {

    /**
     * Only Hight_Accuracy is defined in this stub, while the Baidu SDK's LocationMode also has
     * battery-saving and device-sensor modes.
     */
    public enum LocationMode {
        Hight_Accuracy
    }

    /**
     * These settings are private and have no getters, so the stub client never reads them. In the
     * Baidu SDK they take effect; for example, a scan span of 1000 ms or more brings repeated
     * fixes.
     */
    private LocationMode locationMode;
    private String coorType;
    private int scanSpan;
    private boolean locationNotify;
    private boolean ignoreKillProcess;
    private boolean ignoreCacheException;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needDeviceDirect;
    private boolean openGps;
    private boolean needLocationPoiList;
    private boolean needAltitude;

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
        this.needLocationPoiList = needLocationPoiList;
    }

    public void setIsNeedAltitude(boolean needAltitude) {
        this.needAltitude = needAltitude;
    }
}
