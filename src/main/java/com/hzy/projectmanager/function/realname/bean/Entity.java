/*
 * Generic pair of a String title and a public T value, which can be reached both directly and
 * through getRightDates and setRightDates.
 */
package com.hzy.projectmanager.function.realname.bean;

public class Entity<T> {

    /**
     * A null title reads back as empty.
     */
    public String getLeftTitle() {
        return leftTitle == null ? "" : leftTitle;
    }

    public T getRightDates() {
        return rightDatas;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDates(T rightDatas) {
        this.rightDatas = rightDatas;
    }

    private String leftTitle;

    public T rightDatas;
}
