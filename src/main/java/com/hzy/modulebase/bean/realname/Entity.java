/*
 * Pairs a title string with a value of any type T through getters and setters.
 */
package com.hzy.modulebase.bean.realname;

public class Entity<T> {
    private String leftTitle;
    public T rightDatas;

    public String getLeftTitle() {
        // Returns an empty string for a null title, so callers need no null check.
        return leftTitle==null?"":leftTitle;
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
}
