/*
 * Holds one change record: data_change_date and data_change_user as text, plus a list of
 * ChangeListBean entries, each pairing data_param with its data_before and data_after values.
 * Values pass through the getters and setters unchanged, and the list reference is stored and
 * returned without copying.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectChangeListBean implements Serializable {

    private String data_change_date;
    private String data_change_user;

    /**
     * Stays null until setChangeList is called, so callers that iterate it must check for null
     * first.
     */
    private List<ChangeListBean> changeList;

    public String getData_change_date() {
        return data_change_date;
    }

    public void setData_change_date(String data_change_date) {
        this.data_change_date = data_change_date;
    }

    public String getData_change_user() {
        return data_change_user;
    }

    public void setData_change_user(String data_change_user) {
        this.data_change_user = data_change_user;
    }

    public List<ChangeListBean> getChangeList() {
        return changeList;
    }

    public void setChangeList(List<ChangeListBean> changeList) {
        this.changeList = changeList;
    }

    /**
     * Static and Serializable on its own, so entries can be created without an outer instance and
     * can be serialized themselves.
     */
    public static class ChangeListBean implements Serializable {

        private String data_after;
        private String data_before;
        private String data_param;

        public String getData_after() {
            return data_after;
        }

        public void setData_after(String data_after) {
            this.data_after = data_after;
        }

        public String getData_before() {
            return data_before;
        }

        public void setData_before(String data_before) {
            this.data_before = data_before;
        }

        public String getData_param() {
            return data_param;
        }

        public void setData_param(String data_param) {
            this.data_param = data_param;
        }
    }
}
