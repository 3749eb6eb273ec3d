/*
 * Holds three counts as strings plus an hour listing split into a List of keys and a Map from key
 * to value, with plain getters and setters that keep the references they are given.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LabourPersonTotalBean implements Serializable {

    private String incount;
    private String outcount;
    private String rostercount;
    /**
     * hourKey and hourMap are set separately and nothing ties them together. A key in the list may
     * be missing from the map, and a get on it then returns null. Iterating hourKey gives an order
     * that the Map field itself does not promise.
     */
    private List<String> hourKey;
    private Map<String, String> hourMap;

    public String getIncount() {
        return incount;
    }

    public void setIncount(String incount) {
        this.incount = incount;
    }

    public String getOutcount() {
        return outcount;
    }

    public void setOutcount(String outcount) {
        this.outcount = outcount;
    }

    public String getRostercount() {
        return rostercount;
    }

    public void setRostercount(String rostercount) {
        this.rostercount = rostercount;
    }

    public List<String> getHourKey() {
        return hourKey;
    }

    public void setHourKey(List<String> hourKey) {
        this.hourKey = hourKey;
    }

    public Map<String, String> getHourMap() {
        return hourMap;
    }

    public void setHourMap(Map<String, String> hourMap) {
        this.hourMap = hourMap;
    }
}
