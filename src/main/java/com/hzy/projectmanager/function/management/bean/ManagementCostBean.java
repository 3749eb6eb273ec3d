/*
 * Holds fifteen scalar values as strings and, for each one, a map under the same name plus _month,
 * with one shared monthList. Field names fall in two prefix groups, jh and sj, e.g. jhfy with
 * jhfy_month and sjfy with sjfy_month. Every getter and setter stores and returns the same
 * reference with no copying, checks or computing. A scalar is therefore never derived from its
 * _month map, nor the other way round.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ManagementCostBean implements Serializable {

    private String jhfy;
    /**
     * jhfy and this map are declared ahead of the remaining fields, with the accessors for
     * jhfy_month placed between them and the rest of the declarations.
     */
    private Map<String, String> jhfy_month;

    public Map<String, String> getJhfy_month() {
        return jhfy_month;
    }

    public void setJhfy_month(Map<String, String> jhfy_month) {
        this.jhfy_month = jhfy_month;
    }

    private String jhsj;
    private Map<String, String> jhsj_month;
    private String jhcz;
    private Map<String, String> jhcz_month;
    private String jhcb;
    /**
     * Declarations do not follow a pairing order: sjkccl_month sits among the jh fields while
     * sjkccl is declared further down. Match pairs by name, not by position.
     */
    private Map<String, String> sjkccl_month;
    private String jhxsml;
    private Map<String, String> jhxsml_month;
    private String jhyylr;
    private Map<String, String> jhyylr_month;
    private Map<String, String> sjfy_month;
    private Map<String, String> sjxsml_month;
    private Map<String, String> sjyylr_month;
    private Map<String, String> jhcb_month;
    private Map<String, String> sjsj_month;
    private Map<String, String> sjyszk_month;
    /**
     * The single month list shared by all fifteen _month maps. Nothing checks that each map has an
     * entry for each month, so a lookup of a listed month may return null.
     */
    private List<String> monthList;
    private String sjfy;

    private String sjyfzk;
    private Map<String,String> sjyfzk_month;
    /**
     * sjcb is stored apart from sjcz, sjsj and the other sj fields, and no total across them is
     * formed in this class.
     */
    private String sjcb;
    private Map<String, String> sjcb_month;
    private String sjsj;
    private String sjkccl;
    private String sjxsml;
    private String sjyszk;
    private String sjcz;
    private Map<String,String> sjcz_month;
    /**
     * Last of the scalars, and like the rest it is a String. "10.5" and "10.50" are unequal under
     * equals even though they are the same number.
     */
    private String sjyylr;

    public Map<String, String> getSjyfzk_month() {
        return sjyfzk_month;
    }

    public void setSjyfzk_month(Map<String, String> sjyfzk_month) {
        this.sjyfzk_month = sjyfzk_month;
    }

    public String getSjcb() {
        return sjcb;
    }

    public void setSjcb(String sjcb) {
        this.sjcb = sjcb;
    }

    public String getJhcz() {
        return jhcz;
    }

    public void setJhcz(String jhcz) {
        this.jhcz = jhcz;
    }

    public Map<String, String> getSjfy_month() {
        return sjfy_month;
    }

    public void setSjfy_month(Map<String, String> sjfy_month) {
        this.sjfy_month = sjfy_month;
    }

    public Map<String, String> getSjxsml_month() {
        return sjxsml_month;
    }

    public void setSjxsml_month(Map<String, String> sjxsml_month) {
        this.sjxsml_month = sjxsml_month;
    }

    public String getJhxsml() {
        return jhxsml;
    }

    public void setJhxsml(String jhxsml) {
        this.jhxsml = jhxsml;
    }

    public Map<String, String> getJhsj_month() {
        return jhsj_month;
    }

    public void setJhsj_month(Map<String, String> jhsj_month) {
        this.jhsj_month = jhsj_month;
    }

    public Map<String, String> getSjyylr_month() {
        return sjyylr_month;
    }

    public void setSjyylr_month(Map<String, String> sjyylr_month) {
        this.sjyylr_month = sjyylr_month;
    }

    public String getSjsj() {
        return sjsj;
    }

    public void setSjsj(String sjsj) {
        this.sjsj = sjsj;
    }

    public String getSjkccl() {
        return sjkccl;
    }

    public void setSjkccl(String sjkccl) {
        this.sjkccl = sjkccl;
    }

    public String getSjyfzk() {
        return sjyfzk;
    }

    public void setSjyfzk(String sjyfzk) {
        this.sjyfzk = sjyfzk;
    }

    public String getSjfy() {
        return sjfy;
    }

    public void setSjfy(String sjfy) {
        this.sjfy = sjfy;
    }

    public String getJhfy() {
        return jhfy;
    }

    public void setJhfy(String jhfy) {
        this.jhfy = jhfy;
    }

    public Map<String, String> getJhcb_month() {
        return jhcb_month;
    }

    public void setJhcb_month(Map<String, String> jhcb_month) {
        this.jhcb_month = jhcb_month;
    }

    public String getJhsj() {
        return jhsj;
    }

    public void setJhsj(String jhsj) {
        this.jhsj = jhsj;
    }

    public Map<String, String> getJhcz_month() {
        return jhcz_month;
    }

    public void setJhcz_month(Map<String, String> jhcz_month) {
        this.jhcz_month = jhcz_month;
    }

    public String getSjyszk() {
        return sjyszk;
    }

    public void setSjyszk(String sjyszk) {
        this.sjyszk = sjyszk;
    }

    public Map<String, String> getJhxsml_month() {
        return jhxsml_month;
    }

    public void setJhxsml_month(Map<String, String> jhxsml_month) {
        this.jhxsml_month = jhxsml_month;
    }

    public String getJhcb() {
        return jhcb;
    }

    public void setJhcb(String jhcb) {
        this.jhcb = jhcb;
    }

    public Map<String, String> getSjcb_month() {
        return sjcb_month;
    }

    public void setSjcb_month(Map<String, String> sjcb_month) {
        this.sjcb_month = sjcb_month;
    }

    public Map<String, String> getSjyszk_month() {
        return sjyszk_month;
    }

    public void setSjyszk_month(Map<String, String> sjyszk_month) {
        this.sjyszk_month = sjyszk_month;
    }

    public Map<String, String> getSjsj_month() {
        return sjsj_month;
    }

    public void setSjsj_month(Map<String, String> sjsj_month) {
        this.sjsj_month = sjsj_month;
    }

    public String getJhyylr() {
        return jhyylr;
    }

    public void setJhyylr(String jhyylr) {
        this.jhyylr = jhyylr;
    }

    public String getSjyylr() {
        return sjyylr;
    }

    public void setSjyylr(String sjyylr) {
        this.sjyylr = sjyylr;
    }

    /**
     * Returns the live map, so a caller's put or remove changes what later readers of this bean
     * see.
     */
    public Map<String, String> getSjkccl_month() {
        return sjkccl_month;
    }

    public void setSjkccl_month(Map<String, String> sjkccl_month) {
        this.sjkccl_month = sjkccl_month;
    }

    public String getSjxsml() {
        return sjxsml;
    }

    public void setSjxsml(String sjxsml) {
        this.sjxsml = sjxsml;
    }

    public String getSjcz() {
        return sjcz;
    }

    public void setSjcz(String sjcz) {
        this.sjcz = sjcz;
    }

    public Map<String, String> getJhyylr_month() {
        return jhyylr_month;
    }

    public void setJhyylr_month(Map<String, String> jhyylr_month) {
        this.jhyylr_month = jhyylr_month;
    }

    public Map<String, String> getSjcz_month() {
        return sjcz_month;
    }

    public void setSjcz_month(Map<String, String> sjcz_month) {
        this.sjcz_month = sjcz_month;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    /**
     * Keeps the caller's list as given, order included, so a later change to that list by the
     * caller shows through getMonthList.
     */
    public void setMonthList(List<String> monthList) {
        this.monthList = monthList;
    }
}
