/*
 * Stores and reads the watch task chosen for each project in the current user's greenDAO database.
 * Each record holds a project id with the task and task-time ids and names.
 */
package com.hzy.projectmanager.utils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.keepwatch.bean.WatchSaveBean;
import com.hzy.projectmanager.greendao.gen.WatchSaveBeanDao;

import org.greenrobot.greendao.query.Query;

public class FunctionWatchUtil {

    public static  WatchSaveBean getWatchByProject(String projectId){
        Query<WatchSaveBean> query = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getWatchSaveBeanDao()
                .queryBuilder().where(WatchSaveBeanDao.Properties.ProjectId.eq(projectId)).build();
        // Returns null when the project has no saved task, and unique() throws when more than one
        // row matches.
        return query.unique();
    }

    public static boolean saveWatchTask(String projectId  , String taskId , String taskTimeId  , String taskName , String taskTimeName){
        WatchSaveBeanDao watchSaveBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getWatchSaveBeanDao();
        WatchSaveBean watchSaveBean = new WatchSaveBean();
        watchSaveBean.setProjectId(projectId);
        watchSaveBean.setTaskId(taskId);
        watchSaveBean.setTaskName(taskName);
        watchSaveBean.setTaskTimeId(taskTimeId);
        watchSaveBean.setTaskTimeName(taskTimeName);
        // A record with an existing primary key is replaced, and a positive returned row id counts
        // as saved.
        return watchSaveBeanDao.insertOrReplace(watchSaveBean)>0;
    }

    public static  void removeWatchTask(String key){
        // Deletes by primary key, so key must hold the value of the table's key column rather than
        // another field.
        GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getWatchSaveBeanDao().deleteByKey(key);
    }
}
