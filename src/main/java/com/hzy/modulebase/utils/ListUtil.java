/*
 * Treats a null collection the same as one with no elements.
 */
package com.hzy.modulebase.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class ListUtil {

    /**
     * 集合为null或没有元素
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
