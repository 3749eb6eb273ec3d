/*
 * Serializable data holder for one safety inspection task: IDs and display names for project,
 * type, unit, inspector, companions and copy recipients, a check date, and its item results.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SafeTempBean implements Serializable{
    private String checkupTaskId;
    private String pId;
    private String pName;
    private String typeId;
    private String typeName;
    private String unitId;
    private String unitName;
    private String checkUserId;
    private String checkUserName;
    //随行检查人编号
    private String accompanyCheckUserIds;
    private String accompanyCheckUserNames;
    //抄送人编号
    private String ccUserIds;
    private String ccUserNames;

    //检查日期
    private String checkDate;

    /**
     * The per-item results of this task, one SafeItemBean per checked content entry.
     */
    private List<SafeItemBean> itemBeans;

    @Data
    @Deprecated
    public static class SafeItemBean implements  Serializable{
        private String typeId;
        private String typeName;
        private String contentId;
        private String contentName;
        private String contentDetail;
        private List<String> pictures;
        private String netPath;
        /**
         * Lombok drops the "is" prefix for a primitive boolean named isPass, so the accessors are
         * isPass() and setPass().
         */
        private boolean isPass;
        private String resultId;
        private String resultName;
        private String point;
        private String completeDate;
        private String modifyUserId;
        private String modifyUserName;
        private String reviewName;
        private String reviewUser;
    }
}
