/*
 * Returns a project's name by id from the local GreenDao database picked by the stored "uuid"
 * preference, or an empty string when no row matches.
 */
package com.hzy.projectmanager.utils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.greendao.gen.ProjectBeanDao;

public class ProJectUtils {
    public static String getProjectNameById(String projectId){
        ProjectBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // unique() gives null when nothing matches, and greenDAO throws if more than one row has
        // this id.
        ProjectBean  userBean = userBeanDao.queryBuilder().where(ProjectBeanDao.Properties.Project_id.eq(projectId)).unique();
        if(userBean!=null) return userBean.getProject_name();
        return "";
    }
}
