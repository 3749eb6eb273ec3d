/*
 * Emptiness checks that also cover null: each returns true only for a non-null collection, array
 * or map holding at least one element.
 */
package com.hzy.modulebase.utils;

import java.util.Collection;
import java.util.Map;

public final class CollectionVerify {

    /**
     * 集合是否有效
     */
    public static boolean isEffective(Collection<?> collection) {
        return collection != null && collection.size() > 0;
    }

    /**
     * 集合是否有效
     */
    public static <T> boolean isEffective(T[] array) {
        return array != null && array.length > 0;
    }

    /**
     * MAP是否不为空
     */
    public static boolean isEffectiveMap(Map<?, ?> map) {
        return map != null && map.size() > 0;
    }
}
