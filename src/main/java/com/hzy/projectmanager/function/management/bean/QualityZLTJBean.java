/*
 * Holds one row of ten strings with plain accessors and no logic. Six fields share names with
 * QualityEachListBean.DataBean, while tgAll, fjtgAll, simple and project_id appear only here.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class QualityZLTJBean implements Serializable{

    private String yzgAll;
    private String zs;
    private String zgbtgAll;
    private String simple;
    private String yqAll;
    private String wzgAll;
    /**
     * Like every field here it is text, so comparing two values directly orders them by character:
     * "9" sorts after "10".
     */
    private String wcl;
    private String tgAll;
    private String fjtgAll;
    /**
     * Compared as a string, so ids that differ only by leading zeros are different keys.
     */
    private String project_id;

    public String getFjtgAll() {
        return fjtgAll;
    }

    public void setFjtgAll(String fjtgAll) {
        this.fjtgAll = fjtgAll;
    }

    public String getWcl() {
        return wcl;
    }

    public void setWcl(String wcl) {
        this.wcl = wcl;
    }

    public String getYqAll() {
        return yqAll;
    }

    public void setYqAll(String yqAll) {
        this.yqAll = yqAll;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getZgbtgAll() {
        return zgbtgAll;
    }

    public void setZgbtgAll(String zgbtgAll) {
        this.zgbtgAll = zgbtgAll;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getWzgAll() {
        return wzgAll;
    }

    public void setWzgAll(String wzgAll) {
        this.wzgAll = wzgAll;
    }

    public String getYzgAll() {
        return yzgAll;
    }

    public void setYzgAll(String yzgAll) {
        this.yzgAll = yzgAll;
    }

    public String getTgAll() {
        return tgAll;
    }

    public void setTgAll(String tgAll) {
        this.tgAll = tgAll;
    }
}
