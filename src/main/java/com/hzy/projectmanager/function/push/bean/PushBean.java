package com.hzy.projectmanager.function.push.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 描述 :手机端推送所需要的数据
 */
@Data
public class PushBean implements Serializable {
    //	待办任务数量
    private int taskCount;
    //	待办业务数量
    private int businessroveCount;
    //	待办审批数量
    private int approveCount;
}
