/*
 * Two report modules: attendance management and construction control.
 */
package com.hzy.projectmanager.function.construction.activity.details;

/**
 * 描述:控制模块统1管理
 */
public enum EnumReportModel {
    ATTENDANCE_MANAGE,//出勤管理
    CONSTRUCTION_CONTROL//施工管控
}
