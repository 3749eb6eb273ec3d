/*
 * Remembers, per function name, which project the user last chose, in the current user's greenDAO
 * database. It reads the choice back and falls back to the app-wide "project_id" preference.
 */
package com.hzy.projectmanager.utils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.greendao.gen.FunctionProjectBeanDao;

public class FunctionProjectUtil {

    public static boolean saveFunctionProjectName(String functionName,String projectName,String projectId,String projectStatus) {
        FunctionProjectBeanDao functionProjectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionProjectBeanDao();
        FunctionProjectBean functionProjectBean = new FunctionProjectBean();
        functionProjectBean.setFunctionName(functionName);
        functionProjectBean.setProjectId(projectId);
        functionProjectBean.setProjectName(projectName);
        functionProjectBean.setProjectStatus(projectStatus);
        // insertOrReplace returns the row id, so a positive id counts as saved.
        return functionProjectBeanDao.insertOrReplace(functionProjectBean) > 0;
    }

    public static FunctionProjectBean getFunctionProject(String functionName){
        // unique() returns null when no row matches and throws a greenDAO DaoException when more
        // than one does.
        return GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getFunctionProjectBeanDao().queryBuilder()
                .where(FunctionProjectBeanDao.Properties.FunctionName.eq(functionName)).build().unique();

    }

    public static String getFunctionProjectId(String functionName){
        FunctionProjectBean functionProjectBean = getFunctionProject(functionName);
        if (functionProjectBean!=null){
            return functionProjectBean.getProjectId();
        }else {
            // If this function has no saved project, the app-wide project id from preferences is
            // used.
            return  SPUtils.getInstance().getString("project_id");
        }
    }


}
