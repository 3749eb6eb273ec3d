/*
 * Reads function permission records from the current user's greenDAO database, selected by the
 * "uuid" preference, and answers whether a function is allowed. Each lookup expects at most one
 * matching row, because unique() throws when several match. A missing row means no permission,
 * returned as "false" or false.
 */
package com.hzy.projectmanager.utils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.realname.FunctionScopeInfo;
import com.hzy.projectmanager.greendao.gen.FunctionScopeInfoDao;

import java.util.List;

public class FunctionScopeUtils {


    public static FunctionScopeInfo getFunctionScope(String function){
       return GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionScopeInfoDao().queryBuilder()
                .where(FunctionScopeInfoDao.Properties.Function.eq(function)).unique();
    }

    public static String getFunctionPermission(String function){
        FunctionScopeInfo functionScopeInfo = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionScopeInfoDao().queryBuilder()
                .where(FunctionScopeInfoDao.Properties.Function.eq(function)).unique();
        if (functionScopeInfo!=null){
            // Returns the stored text unchanged, whatever value the record holds; only a missing
            // row yields "false".
            return functionScopeInfo.getPermission();
        }
        else {
            return "false";
        }
    }


    public static boolean getFunctionPermissionB(String function){
        FunctionScopeInfo functionScopeInfo = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionScopeInfoDao().queryBuilder()
                .where(FunctionScopeInfoDao.Properties.Function.eq(function)).unique();
        if (functionScopeInfo!=null){
            // Only the exact text "true" grants permission, so "TRUE", "1" or null all give false.
            return "true".equals(functionScopeInfo.getPermission());
        }
        else {
            return false;
        }
    }

    public static boolean getFunctionTopPermission(String function){
        // Adds a second condition, Level equal to "1", so a function recorded only at other levels
        // gives false.
        FunctionScopeInfo functionScopeInfo = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionScopeInfoDao().queryBuilder()
                .where(FunctionScopeInfoDao.Properties.Function.eq(function),FunctionScopeInfoDao.Properties.Level.eq("1")).unique();
        if (functionScopeInfo!=null){
            return functionScopeInfo.getPermission().equals("true");
        }
        else {
            return false;
        }
    }

    public static List<FunctionScopeInfo> getAllFunction(){
        // Returns every record, regardless of level or permission.
        return GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionScopeInfoDao().loadAll();
    }


}
