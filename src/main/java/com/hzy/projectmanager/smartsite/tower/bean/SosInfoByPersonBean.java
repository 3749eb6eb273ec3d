/*
 * Holds a table-like result: a list of title strings plus a list of DataBeanXx rows, each row with
 * its own title and two String values; the accessors store and return the list references as
 * given.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.util.List;

public class SosInfoByPersonBean {

    private List<DataBeanXx> data;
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
     * Being static and nested, it can be created without an outer SosInfoByPersonBean instance;
     * all three fields stay null until set.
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
