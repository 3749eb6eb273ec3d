/*
 * Holds the relative request paths for project and construction-diary endpoints as constants in
 * one interface. Most paths sit under the huizhuyun-management service. Workflow start and
 * business cancel go to blade-workflow, and the helmet project list goes to the hardware data
 * center. Diary paths come in two sets: plain construction-diary entries and supervision (control)
 * entries, which differ by a control, -control or info-cc segment. Nothing here holds state or
 * runs code.
 */
package com.hzy.module_network.api.manage;

/**
 * Interface fields are implicitly public static final, so each path is a compile-time constant
 * that annotation values and switch labels can use. Two cancel paths exist:
 * CONSTRUCTION_BUSINESS_REVOKE_BY_ID in blade-workflow and CONSTRUCTION_REVOKE_BY_ID in
 * build-diary process. They share one description, so go by the path.
 * BUILD_DIARY_CONTROL_MACHINE_LIST and CONTROL_LIST_MACHINE also carry the same description but
 * point at different resources: machine-info-cc/list and machine-control/list/machine. The two
 * material constants differ in the same way. Only CONSTRUCTION_PROCESS_START is written with a
 * leading slash.
 */
public interface ProjectAPI {
    /**
     * 安全头盔项目列表
     */
    String PROJECT_LIST_HELMET = "api/huizhuyun-hardware-data-center/mobile-projectinfo/project-page";
    /**
     * 工程列表
     */
    String PROJECT_LIST = "api/huizhuyun-management/projectinfo/list-custom";
    /**
     * 工程详情
     */
    String PROJECT_INFO_BY_ID = "api/huizhuyun-management/projectinfo/detail";
    /**
     * 获取当前工程所在城市
     */
    String GET_CITY_BY_PROJECT = "api/huizhuyun-management/projectinfo/getCityName";
    /**
     * 简要工程列表
     */
    String PROJECT_SIMPLE_LIST = "api/huizhuyun-management/projectinfo/list-select-simple";
    /**
     * 删除当前id施工信息
     */
    String CONSTRUCTION_DELECT_BY_ID = "api/huizhuyun-management/build-diary/remove/id";
    /**
     * 根据实例id撤回流程
     */
    String CONSTRUCTION_BUSINESS_REVOKE_BY_ID = "api/blade-workflow/business/cancel";
    /**
     * 施工项目
     */
    String CONSTRUCTION_PROJECT_LIST = "api/huizhuyun-management/build-diary/page/project";

    /**
     * 后台配置的该项目的流程配置
     */
    String CONSTRUCTION_PROCESS_KEY = "api/huizhuyun-management/build-diary/process/key";


    /**
     * 启动某个项目的流程
     */
    String CONSTRUCTION_PROCESS_START = "/api/blade-workflow/business/start";
    /**
     * 推送当前流程状态
     */
    String CONSTRUCTION_PROCESS_PUSH = "api/huizhuyun-management/build-diary/process/start";
    /**
     * 根据实例id撤回流程
     */
    String CONSTRUCTION_REVOKE_BY_ID = "api/huizhuyun-management/build-diary/process/cancel";
    /**
     * 施工日志列表
     */
    String CONSTRUCTION_LOG_LIST = "api/huizhuyun-management/build-diary/page/list";

    /**
     * 施工日志详情
     */
    String CONSTRUCTION_DETAILS = "api/huizhuyun-management/build-diary/detail";
    /**
     * 天气详情
     */
    String BUILD_DIARY_WEATHER_DETAIL = "api/huizhuyun-management/build-diary-weather/detail";
    /**
     * 监管日志修改
     */
    String BUILD_CONTROL_DIARY_UPDATE = "api/huizhuyun-management/build-diary/upload/control/modify";
    /**
     * 修改施工日志
     */
    String BUILD_DIARY_UPDATE = "api/huizhuyun-management/build-diary/upload/modify";
    /**
     * 新增监管日志
     */
    String BUILD_DIARY_CONTROL_CREATE = "api/huizhuyun-management/build-diary/upload/control/add";
    /**
     * 新增施工日志
     */
    String BUILD_DIARY_CREATE = "api/huizhuyun-management/build-diary/upload/add";
    /**
     * 建设日志施工说明详情列表
     */
    String BUILD_DIARY_DESCRIPTION_LIST = "api/huizhuyun-management/build-diary-description/list";
    /**
     * 建设日志今日设备投入情况列表
     */
    String BUILD_DIARY_MACHINE_LIST = "api/huizhuyun-management/build-diary-machine/list";
    /**
     * 建设日志安全交底列表
     */
    String BUILD_DIARY_SECURITIES_LIST = "api/huizhuyun-management/build-diary/securities";
    /**
     * 建设日志质量交底列表
     */
    String BUILD_DIARY_QUALITIES_LIST = "api/huizhuyun-management/build-diary/qualities";
    /**
     * 建设日志今日工器具情况列表
     */
    String BUILD_DIARY_MATERIAL_LIST = "api/huizhuyun-management/build-diary-material/list";
    /**
     * 建设日志今日人员投入情况列表
     */
    String BUILD_DIARY_MANPOWER_LIST = "api/huizhuyun-management/build-diary-manpower/list";
    /**
     * 建设日志今日生产值列表  生产值配置
     */
    String BUILD_DIARY_PRODUCTION_VALUE_TREE = "api/huizhuyun-management/build-plan-item/all-tree";
    /**
     * 建设日志今日生产值列表
     */
    String BUILD_DIARY_PRODUCTION_VALUE_LIST = "api/huizhuyun-management/build-diary-production-value/list";


    /**
     * 监管
     * 建设日志今日工器具情况列表
     */
    String CONTROL_LIST_MATERIAL = "api/huizhuyun-management/build-diary-material-control/list/material";

    /**
     * 监管
     * 建设日志今日设备投入情况列表
     */
    String CONTROL_LIST_MACHINE = "api/huizhuyun-management/build-diary-machine-control/list/machine";

    /**
     * 监管
     * 建设日志今日设备投入情况列表
     */
    String BUILD_DIARY_CONTROL_MACHINE_LIST = "api/huizhuyun-management/build-diary-machine-info-cc/list";


    /**
     * 监管
     * 建设日志今日人员投入情况列表
     */
    String BUILD_DIARY_CONTROL_MANPOWER_LIST = "api/huizhuyun-management/build-diary-manpower-control/list";

    /**
     * 监管
     * 建设日志今日工器具情况列表
     */
    String BUILD_DIARY_CONTROL_MATERIAL_LIST = "api/huizhuyun-management/build-diary-material-info-cc/list";


    /**
     * 施工计划树
     */
    String BUILD_PLAN_TREE  = "api/huizhuyun-management/build-plan-item/tree";
}
