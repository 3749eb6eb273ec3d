/*
 * Serializable holder of three int counts with plain getters and setters. No total or share is
 * derived here, so a fraction such as qualified 2 of 2+4+6=12 has to be computed elsewhere.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

public class SafePieBean implements Serializable {

    /**
     * qualified : 2
     * rectification : 4
     * warning : 6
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
