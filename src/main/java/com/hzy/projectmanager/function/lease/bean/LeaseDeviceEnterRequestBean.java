/*
 * Carries one entry request for leased equipment: the work plan keys, a billing method, a uuid and
 * the list of items to bring in. Each value sits in a plain mutable field behind a getter and
 * setter, with no checks or defaults.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

//租赁设备进场申请提交
public class LeaseDeviceEnterRequestBean implements Serializable {

//    workPlanIds:租赁设备进场时候多个work_plan主键
//    enterList:租赁进场请求集合
//    billingMethod:计费方式

    private String workPlanIds;

    private String billingMethod;

    /**
     * The block above does not describe this field, and nothing here gives it a default, so it
     * stays null until setUuid is called.
     */
    private String uuid;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getEnterList.
     */
    private List<LeaseWeekMaterialAddBean> enterList;

    public String getWorkPlanIds() {
        return workPlanIds;
    }

    public void setWorkPlanIds(String workPlanIds) {
        this.workPlanIds = workPlanIds;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<LeaseWeekMaterialAddBean> getEnterList() {
        return enterList;
    }

    public void setEnterList(List<LeaseWeekMaterialAddBean> enterList) {
        this.enterList = enterList;
    }
}
