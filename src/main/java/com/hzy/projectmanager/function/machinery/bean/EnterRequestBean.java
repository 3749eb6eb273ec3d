package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备进场请求
 */
@Data
public class EnterRequestBean implements Serializable {
    private String billingMethod;
    private List<EquipmentEnterBean> enterList;
    private String uuid;
    private String workPlanIds;
}
