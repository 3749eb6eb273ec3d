/*
 * Holds one request made of an inoutId and uuid string pair plus a list of EnergyDetailBean
 * entries, each reached through a plain getter and setter pair.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.util.List;

public class EnergyRequestBean {

    private String inoutId;
    private String uuid;
    /**
     * Stored and returned by reference, so later changes to the caller's list show up here; it
     * stays null until set.
     */
    private List<EnergyDetailBean> consumptions;

    public String getInoutId() {
        return inoutId;
    }

    public void setInoutId(String inoutId) {
        this.inoutId = inoutId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public List<EnergyDetailBean> getConsumptions() {
        return consumptions;
    }

    public void setConsumptions(List<EnergyDetailBean> consumptions) {
        this.consumptions = consumptions;
    }
}
