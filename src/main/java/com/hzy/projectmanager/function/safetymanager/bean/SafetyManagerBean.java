/*
 * Holds two lists built from its nested types: counts paired with a text time label, and rows of
 * three chart counts. The outer bean only stores the lists. It neither copies nor checks them, and
 * both stay null until set.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;
import java.util.List;

public class SafetyManagerBean implements Serializable {


    /**
     * checkUpNumber : [{"count":3,"logintime":"2020-07"},{"count":4,"logintime":"2020-08"}]
     * checkUpEchart : [{"qualified":17,"rectification":21,"warning":25}]
     */

    private List<CheckUpNumberBean> checkUpNumber;
    private List<CheckUpEchartBean> checkUpEchart;

    public List<CheckUpNumberBean> getCheckUpNumber() {
        return checkUpNumber;
    }

    public void setCheckUpNumber(List<CheckUpNumberBean> checkUpNumber) {
        this.checkUpNumber = checkUpNumber;
    }

    public List<CheckUpEchartBean> getCheckUpEchart() {
        return checkUpEchart;
    }

    public void setCheckUpEchart(List<CheckUpEchartBean> checkUpEchart) {
        this.checkUpEchart = checkUpEchart;
    }

    /**
     * Pairs a count with a text time label; natural ordering uses the count only.
     */
    public static class CheckUpNumberBean implements Comparable<CheckUpNumberBean> {
        /**
         * count : 3
         * logintime : 2020-07
         */

        private int count;
        private String logintime;

        public String getLogintime() {
            return logintime;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public int compareTo(CheckUpNumberBean other) {
            // Sorts ascending by count: 4 against 3 gives 1. logintime is not compared, so equal
            // counts tie at 0.
            int r = count - other.count;
            return r != 0?r:0;


        }
    }

    /**
     * Three int counts, each 0 until set, with no derived total.
     */
    public static class CheckUpEchartBean {
        /**
         * qualified : 17
         * rectification : 21
         * warning : 25
         */

        private int qualified;
        private int rectification;
        private int warning;

        public int getQualified() {
            return qualified;
        }

        public void setQualified(int qualified) {
            this.qualified = qualified;
        }

        public int getRectification() {
            return rectification;
        }

        public void setRectification(int rectification) {
            this.rectification = rectification;
        }

        public int getWarning() {
            return warning;
        }

        public void setWarning(int warning) {
            this.warning = warning;
        }
    }
}
