/*
 * Pairs a string code with one nested data object of thirteen string values, all stored and
 * returned unchanged by getters and setters. No method reads code to decide whether data is
 * usable, so that check is left to the caller. Six data fields (yzgAll, zs, zgbtgAll, yqAll,
 * wzgAll, wcl) share names with QualityZLTJBean, but the two are unrelated types, so values must
 * be copied field by field.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class QualityEachListBean implements Serializable {

    /**
     * Kept as a String, so compare it with equals rather than ==, because an equal string built at
     * runtime can be a different object.
     */
    private String code;
    /**
     * Null until setData runs, so check it for null before calling any of its getters.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String yzgAll;
        private String dwfj;
        private String yzjj;
        private String dwzg;
        private String yqAll;
        private String zs;
        private String zgbtgAll;
        /**
         * The four level fields are separate strings, not an array, so code that loops over levels
         * must name level1 to level4 one by one.
         */
        private String level3;
        private String level4;
        private String level1;
        private String level2;
        private String wcl;
        private String wzgAll;

        public String getWcl() {
            return wcl;
        }

        public void setWcl(String wcl) {
            this.wcl = wcl;
        }

        public String getZs() {
            return zs;
        }

        public void setZs(String zs) {
            this.zs = zs;
        }

        public String getLevel4() {
            return level4;
        }

        public void setLevel4(String level4) {
            this.level4 = level4;
        }


        public String getZgbtgAll() {
            return zgbtgAll;
        }

        public void setZgbtgAll(String zgbtgAll) {
            this.zgbtgAll = zgbtgAll;
        }


        public String getWzgAll() {
            return wzgAll;
        }

        public void setWzgAll(String wzgAll) {
            this.wzgAll = wzgAll;
        }

        public String getDwzg() {
            return dwzg;
        }

        public void setDwzg(String dwzg) {
            this.dwzg = dwzg;
        }

        public String getYqAll() {
            return yqAll;
        }

        public void setYqAll(String yqAll) {
            this.yqAll = yqAll;
        }

        public String getDwfj() {
            return dwfj;
        }

        public void setDwfj(String dwfj) {
            this.dwfj = dwfj;
        }

        public String getYzjj() {
            return yzjj;
        }

        public void setYzjj(String yzjj) {
            this.yzjj = yzjj;
        }

        public String getYzgAll() {
            return yzgAll;
        }

        public void setYzgAll(String yzgAll) {
            this.yzgAll = yzgAll;
        }

        public String getLevel1() {
            return level1;
        }

        public void setLevel1(String level1) {
            this.level1 = level1;
        }

        public String getLevel3() {
            return level3;
        }

        public void setLevel3(String level3) {
            this.level3 = level3;
        }

        public String getLevel2() {
            return level2;
        }

        public void setLevel2(String level2) {
            this.level2 = level2;
        }
    }
}
