/*
 * Holds a list of DataBeanXx entries next to a separate list of title strings. Each entry carries
 * its own title plus earlywarning and callpolice values, all as Strings. TowerStatisticBean holds
 * one of these as its sosInfoByPerson section.
 */
package com.hzy.projectmanager.function.tower.bean;

import java.util.List;

public class SosInfoByPersonBean {

    /**
     * The getters hand back the stored list itself, so any change a caller makes to it shows up in
     * this bean.
     */
    private java.util.List<DataBeanXx> data;
    private List<String> title;

    public List<DataBeanXx> getData() {
        return data;
    }

    public void setData(List<DataBeanXx> data) {
        this.data = data;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    /**
     * A static nested class, so an instance can be created without an enclosing
     * SosInfoByPersonBean.
     */
    public static class DataBeanXx {

        private String earlywarning;
        private String title;
        private String callpolice;

        public String getEarlywarning() {
            return earlywarning;
        }

        public void setEarlywarning(String earlywarning) {
            this.earlywarning = earlywarning;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCallpolice() {
            return callpolice;
        }

        public void setCallpolice(String callpolice) {
            this.callpolice = callpolice;
        }
    }
}
