package com.hzy.projectmanager.smartsite.elevator.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 升降机工况
 */
@Data
public class ElevatorConditionListBean implements Serializable {
    private String recognitionResults;
    private String latitude;//纬度
    private String elevatorName;//电梯名称
    private String createUserName;
    private int enabled;
    private String lastUpdateUserName;
    private String current;//电流
    private int isDeleted;//是否删除[0:未删除;1:已删除]
    private String startTime;//申请日期开始
    private String id;//主键id
    private String longitude;//经度
    private String updateUser;//更新人
    private String updateTime;//更新时间
    private String hoistBoxId;//盒子ID（硬件ID）
    private String companyId;//单位标识
    private String createDept;//创建部门
    private String driverId;
    private String size;//电梯规格
    private String createTime;//创建时间
    private String tenantId;//租户ID
    private String createUser;//创建人
    private String driverName;
    private String endTime;//申请日期结束
    private String projectName;//项目名称
    private String projectId;//工程ID
    private String remarks;//电梯备注
    /**
     * Int defaults to 0, so a missing status reads as normal.
     */
    private int status;//设备状态(-1注销 0 正常 1维修 2 报废 3 修保中)
    /**
     * Adapter treats 0 as offline and every other value as online.
     */
    private int onLine;//在线状态(0离线 1在线)
    /**
     * Wildcard list element type; serializing the bean needs the actual elements to be
     * Serializable too.
     */
    private List<?> elevatorRecipientRelationVOList;
}
