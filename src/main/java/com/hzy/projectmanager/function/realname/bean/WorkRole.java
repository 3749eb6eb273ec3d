/*
 * A single list of strings with Lombok accessors, value equality and both constructors.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 工人角色列表（本地缓存）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkRole {
    private List<String> list;
}
