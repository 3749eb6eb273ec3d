/*
 * Lombok data bean wrapping one list of strings, with accessors, equals, hashCode, toString and
 * both constructors.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文化程度列表（本地缓存）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CultureLevelInfo {
    private List<String> list;
}
