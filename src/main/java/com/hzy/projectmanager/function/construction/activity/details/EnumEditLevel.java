/*
 * Edit levels a screen receives: new data, editing existing data, or read-only.
 */
package com.hzy.projectmanager.function.construction.activity.details;

public enum EnumEditLevel {
    NEW_DATA,
    EDIT_DATA,
    READ_ONLY// 不可编辑
}
