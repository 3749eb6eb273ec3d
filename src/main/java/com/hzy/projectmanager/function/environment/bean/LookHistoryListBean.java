/*
 * Serializable wrapper holding a list of history entries. The history list adapter reads its date
 * and warnValue to render rows.
 */
package com.hzy.projectmanager.function.environment.bean;

import java.io.Serializable;
import java.util.List;

public class LookHistoryListBean implements Serializable {

    /**
     * Stays null until set, and nothing here creates an empty list.
     */
    private List<SosListBean> sosList;

    public List<SosListBean> getSosList() {
        return sosList;
    }

    public void setSosList(List<SosListBean> sosList) {
        this.sosList = sosList;
    }

    /**
     * A single history entry. Unlike its outer class, it does not implement Serializable.
     */
    public static class SosListBean {
        private String date;
        private String warnValue;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWarnValue() {
            return warnValue;
        }

        public void setWarnValue(String warnValue) {
            this.warnValue = warnValue;
        }
    }
}
