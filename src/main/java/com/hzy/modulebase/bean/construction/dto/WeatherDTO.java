package com.hzy.modulebase.bean.construction.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Every field is a String, including times, ids and flags, so callers must parse and validate
 * them.
 */
@Data
public class WeatherDTO implements Serializable {

    /**
     * 气候 - 上午 - 温度 - 最高
     */
    private String amTemperatureHighest;

    /**
     * 气候 - 上午 - 温度 - 最低
     */
    private String amTemperatureLowest;

    /**
     * 气候 - 上午 - 天气
     */
    private String amWeather;

    /**
     * 气候 - 上午 - 风向
     */
    private String amWindDirection;

    /**
     * 气候 - 上午 - 风力
     */
    private String amWindPower;

    /**
     * 所属公司id
     */
    private String companyId;

    /**
     * 创建用户部门
     */
    private String createDept;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建用户
     */
    private String createUser;

    /**
     * 创建用户姓名
     */
    private String createUserName;

    /**
     * 日志id
     */
    private String diaryId;

    /**
     * 是否启用
     */
    private String enabled;

    /**
     * id
     */
    private String id;

    /**
     * 是否删除
     */
    private String isDeleted;

    /**
     * 最后更新用户姓名
     */
    private String lastUpdateUserName;

    /**
     * 气候 - 下午 - 温度 - 最高
     */
    private String pmTemperatureHighest;

    /**
     * 气候 - 下午 - 温度 - 最低
     */
    private String pmTemperatureLowest;

    /**
     * 气候 - 下午 - 天气
     */
    private String pmWeather;

    /**
     * 气候 - 下午 - 风向
     */
    private String pmWindDirection;

    /**
     * 气候 - 下午 - 风力
     */
    private String pmWindPower;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 状态
     */
    private String status;

    /**
     * 所属租户id
     */
    private String tenantId;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 更新用户
     */
    private String updateUser;

}
