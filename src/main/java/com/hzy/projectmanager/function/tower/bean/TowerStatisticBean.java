/*
 * Groups six statistic sections, each as its own nested bean: the device summary, SOS information
 * by device, type and person, and hoisting counts by person and by device. The class only stores
 * and returns these references. A section that was never set stays null, so callers must check it
 * before reading into it.
 */
package com.hzy.projectmanager.function.tower.bean;

import java.io.Serializable;

public class TowerStatisticBean implements Serializable {

    private SosInfoByDeviceBean sosInfoByDevice;
    private SosInfoByTypeBean sosInfoByType;
    private HoistingCountByPersonBean hoistingCountByPerson;
    /**
     * deviceData is the DeviceDataBean whose four totals are Strings, and sosInfoByPerson pairs a
     * title list with DataBeanXx entries.
     */
    private DeviceDataBean deviceData;
    private SosInfoByPersonBean sosInfoByPerson;
    private HoistingCountByDeviceBean hoistingCountByDevice;

    public SosInfoByDeviceBean getSosInfoByDevice() {
        return sosInfoByDevice;
    }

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
