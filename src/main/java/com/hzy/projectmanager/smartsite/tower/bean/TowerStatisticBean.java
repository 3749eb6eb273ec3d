/*
 * Bundles six tower statistic sections, each a separate bean, into one Serializable object. Its
 * hand-written getters and setters store and return the given references unchanged. Without
 * Lombok's equals and hashCode, two instances compare by identity. Serializing succeeds only if
 * every non-null nested bean is itself Serializable.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;

public class TowerStatisticBean implements Serializable {

    /**
     * Every section starts as null and stays so until its setter runs, so callers reading a getter
     * must handle null.
     */
    private SosInfoByDeviceBean sosInfoByDevice;
    private SosInfoByTypeBean sosInfoByType;
    private HoistingCountByPersonBean hoistingCountByPerson;
    private DeviceDataBean deviceData;
    private SosInfoByPersonBean sosInfoByPerson;
    private HoistingCountByDeviceBean hoistingCountByDevice;

    public SosInfoByDeviceBean getSosInfoByDevice() {
        return sosInfoByDevice;
    }

    /**
     * Passing null clears the section, since no check guards against it.
     */
    public void setSosInfoByDevice(SosInfoByDeviceBean sosInfoByDevice) {
        this.sosInfoByDevice = sosInfoByDevice;
    }

    public SosInfoByTypeBean getSosInfoByType() {
        return sosInfoByType;
    }

    public void setSosInfoByType(SosInfoByTypeBean sosInfoByType) {
        this.sosInfoByType = sosInfoByType;
    }

    public HoistingCountByPersonBean getHoistingCountByPerson() {
        return hoistingCountByPerson;
    }

    public void setHoistingCountByPerson(HoistingCountByPersonBean hoistingCountByPerson) {
        this.hoistingCountByPerson = hoistingCountByPerson;
    }

    public DeviceDataBean getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(DeviceDataBean deviceData) {
        this.deviceData = deviceData;
    }

    public SosInfoByPersonBean getSosInfoByPerson() {
        return sosInfoByPerson;
    }

    public void setSosInfoByPerson(SosInfoByPersonBean sosInfoByPerson) {
        this.sosInfoByPerson = sosInfoByPerson;
    }

    public HoistingCountByDeviceBean getHoistingCountByDevice() {
        return hoistingCountByDevice;
    }

    public void setHoistingCountByDevice(HoistingCountByDeviceBean hoistingCountByDevice) {
        this.hoistingCountByDevice = hoistingCountByDevice;
    }
}
