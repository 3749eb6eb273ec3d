/*
 * Plan submission body in which plan holds the header fields, details holds the device lines, and
 * uuid sits at the top level beside them.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备使用计划提交请求
 */
@Data
public class UsePlanCreateBaseBean implements Serializable {
    /**
     * Each detail is a UsePlanCreateBean, whose typeId and typeName go out under renamed JSON
     * keys.
     */
    private List<UsePlanCreateBean> details;
    private PlanBean plan;
    private String uuid;

    @Data
    public static class PlanBean implements Serializable {
        private String applyDate;
        private String applyPerson;
        private String approvalState;
        private String enterDate;
        private String exitDate;
        private String id;
        private String planName;
        private String planNumber;
        private String projectId;
        private String remark;
    }
}
