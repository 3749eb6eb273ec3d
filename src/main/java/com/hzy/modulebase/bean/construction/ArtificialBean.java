/*
 * Holds one labor line item as plain strings: a name, quantity, prices, plan and category ids, the
 * team leader and work type with their ids, and an attendance count. Each getter and setter only
 * reads or assigns its one field, with no parsing, checks or defaults, so numbers stay text and
 * unset fields stay null.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes the id from
 * the class shape; adding, removing or retyping fields changes it and stops older serialized
 * copies from being read back.
 */
public class ArtificialBean implements Serializable {

    /**
     * name : 砖工
     */

    private String name;
    /**
     * Quantity, amount and unit price are kept as text, so callers must parse them before any
     * arithmetic, and a null or non-numeric value passes through unchanged.
     */
    private String quantities;//数量
    private String totalPrice;//金额,
    private String synthesizePrice;//综合单价,
    private String planId;//计划id
    private String classId;//分类id
    private String teamLeader;//班组长
    private String teamLeaderId;//班组长id
    private String workType;//工种
    private String workTypeId;//结算明细id
    private String attendanceNum;//出勤人数

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getQuantities() {
        return quantities;
    }

    public void setQuantities(String quantities) {
        this.quantities = quantities;
    }


    public String getSynthesizePrice() {
        return synthesizePrice;
    }

    public void setSynthesizePrice(String synthesizePrice) {
        this.synthesizePrice = synthesizePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeamLeaderId() {
        return teamLeaderId;
    }

    public void setTeamLeaderId(String teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public void setTeamLeader(String teamLeader) {
        this.teamLeader = teamLeader;
    }

    public String getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getAttendanceNum() {
        return attendanceNum;
    }

    public void setAttendanceNum(String attendanceNum) {
        this.attendanceNum = attendanceNum;
    }
}
