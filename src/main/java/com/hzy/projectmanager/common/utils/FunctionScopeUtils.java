/*
 * Looks up function-permission rows in a GreenDao database picked by the "uuid" string stored in
 * SPUtils, so every call reads whichever database that saved value names at the time. Each method
 * opens the DAO the same way. Three of them match on the Function column and call unique(). The
 * top-level check also requires Level "1", and getAllFunction loads the whole table. Permissions
 * are stored as text, and the boolean checks grant access only for the exact string "true".
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;

import java.util.List;

public class FunctionScopeUtils {

    /**
     * 获取功能权限Entity
     *
     * @param function 功能名称
     * @return FunctionScopeInfo
     */
    public static FunctionScopeInfo getFunctionScope(String function) {
        // Returns null when no row has this function name; greenDAO's unique() throws if more than
        // one row matches.
        return GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getFunctionScopeInfoDao().queryBuilder().where(FunctionScopeInfoDao.Properties.Function.eq(function)).unique();
    }

    /**
     * 获取功能权限
     *
     * @param name 功能名称
     * @return true：有权限，false：无权限
     */
    public static String getFunctionPermission(String name) {
        // Default text returned when no row matches, so callers get "false" rather than null for
        // an unknown function.
        String permission = "false";
        FunctionScopeInfo scopeInfo = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getFunctionScopeInfoDao().queryBuilder().where(FunctionScopeInfoDao.Properties.Function.eq(name)).unique();
        if (null != scopeInfo) {
            // The stored string is passed through unchanged, so any value other than "true" or
            // "false" reaches the caller as is.
            permission = scopeInfo.getPermission();
        }
        return permission;
    }

    /**
     * 根据功能名称获取权限
     *
     * @param name 功能名称
     */
    public static boolean getPermissionByName(String name) {
        FunctionScopeInfo scopeInfo = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getFunctionScopeInfoDao().queryBuilder().where(FunctionScopeInfoDao.Properties.Function.eq(name)).unique();
        if (null != scopeInfo) {
            // Only the exact text "true" grants access; a stored "TRUE" or "1" yields false.
            return "true".equals(scopeInfo.getPermission());
        }
        return false;
    }

    /**
     * 获取功能权限（功能权限有层级之分：top有权限，则该功能下所有子功能均有权限）
     *
     * @param topParentName 顶级父类名称
     * @return true：有权限，false：无权限
     */
    public static boolean getFunctionTopPermission(String topParentName) {
        // Matches only the Level "1" row with this name, so a same-named row at another level is
        // ignored.
        FunctionScopeInfo scopeInfo = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getFunctionScopeInfoDao().queryBuilder().where(FunctionScopeInfoDao.Properties.Function.eq(topParentName),
                FunctionScopeInfoDao.Properties.Level.eq("1")).unique();
        if (null != scopeInfo) {
            // A level 1 row with a null permission counts as no permission.
            return "true".equals(scopeInfo.getPermission());
        }
        return false;
    }


    public static List<FunctionScopeInfo> getAllFunction() {
        // Unfiltered: returns every stored row, or an empty list when the table is empty.
        return GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getFunctionScopeInfoDao().loadAll();
    }


}
