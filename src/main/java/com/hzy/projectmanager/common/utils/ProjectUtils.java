/*
 * Gives display text for projects: getProjectNameById always returns an empty string, and getState
 * turns approval state codes into Chinese labels.
 */
package com.hzy.projectmanager.common.utils;

public class ProjectUtils {

    public static String getProjectNameById(String projectId){
        String projectName = "";
        return projectName;
    }


    /**
     * 状态 -1、8待审 0审批中 1通过 2驳回 3已撤销 4已转审 5拒绝 6已结束 7已提交，其余为空
     */
    public static String getState(String state) {
        // The default label is kept for "-1" and "8". A null state skips the "-1" check, matches
        // none of the codes and ends as "".
        String projectState = "待审";
        if (!"-1".equals(state)) {
            if ("0".equals(state)) {
                projectState = "审批中";
            } else if ("1".equals(state)) {
                projectState = "通过";
            } else if ("2".equals(state)) {
                projectState = "驳回";
            } else if ("3".equals(state)) {
                projectState = "已撤销";
            } else if ("4".equals(state)) {
                projectState = "已转审";
            } else if ("5".equals(state)) {
                projectState = "拒绝";
            } else if ("6".equals(state)) {
                projectState = "已结束";
            } else if ("7".equals(state)) {
                projectState = "已提交";
            } else if (!"8".equals(state)) {
                projectState = "";
            }
        }
        return projectState;
    }
}
