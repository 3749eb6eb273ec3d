/*
 * Carries two task groups side by side, each as a count and a list of the same item type, set
 * independently.
 */
package com.hzy.projectmanager.function.homepage.bean;

import com.hzy.modulebase.bean.homepage.TaskBean;

import java.util.List;

public class BaseTaskBean {

    private int officeTaskNumber;
    private int checkUpNumber;
    private List<TaskBean> officeTaskList;
    /**
     * Nothing keeps either count equal to its list's size; both lists are null until set, and only
     * the field tells the two groups apart.
     */
    private List<TaskBean> checkUpList;

    public int getOfficeTaskNumber() {
        return officeTaskNumber;
    }

    public void setOfficeTaskNumber(int officeTaskNumber) {
        this.officeTaskNumber = officeTaskNumber;
    }

    public List<TaskBean> getOfficeTaskList() {
        return officeTaskList;
    }

    public void setOfficeTaskList(List<TaskBean> officeTaskList) {
        this.officeTaskList = officeTaskList;
    }

    public int getCheckUpNumber() {
        return checkUpNumber;
    }

    public void setCheckUpNumber(int checkUpNumber) {
        this.checkUpNumber = checkUpNumber;
    }

    public List<TaskBean> getCheckUpList() {
        return checkUpList;
    }

    public void setCheckUpList(List<TaskBean> checkUpList) {
        this.checkUpList = checkUpList;
    }

}
