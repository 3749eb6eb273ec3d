/*
 * Wraps an alarm history response as a list of entries, each holding a date and a warning value,
 * which BaseHistoryRecyclerViewAdapter renders row by row.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报警历史列表
 */
public class LookHistoryListBean implements Serializable{

    private List<SosListBean> sosList;

    public List<SosListBean> getSosList() {
        return sosList;
    }

    public void setSosList(List<SosListBean> sosList) {
        this.sosList = sosList;
    }

    /**
     * Each entry keeps its value as a string, so the adapter shows it without any formatting.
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
