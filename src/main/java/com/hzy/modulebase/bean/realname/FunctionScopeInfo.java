/*
 * Holds one function's permission flags. permission, add and delete are strings, so compare them
 * with "true" rather than treating them as booleans.
 */
package com.hzy.modulebase.bean.realname;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能权限（权限值为 "true"/"false" 字符串）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FunctionScopeInfo implements Serializable {
    private String function;// 功能名称
    private String level;// 层级，"1" 为顶级
    private String permission;
    private String add;
    private String delete;
}
