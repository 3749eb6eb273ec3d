/*
 * Same shape as the other list beans: a single string list with Lombok accessors and constructors.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 民族列表（本地缓存）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NationInfo {
    private List<String> list;
}
