/*
 * Reads user and project rows from the GreenDao database picked by the stored "uuid" preference.
 * getUserIcon and getUserName look up any user by uuid inside that database, while the other user
 * getters look up the current user by the same preference. Each getter returns an empty string
 * when the row is missing. getUserProjectTitle builds the home title from the stored projects,
 * falling back to the company name.
 */
package com.hzy.projectmanager.utils;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.homepage.TitleBean;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.greendao.gen.ProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;

import java.util.List;

public class UserUtils {
    public static String getUserIcon(String mUserUuid){
        // Each call opens the DAO again through GreenDaoManager; nothing is cached in this class.
        UserBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getUserBeanDao();
        UserBean userBean = userBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(mUserUuid)).unique();
        if(userBean!=null) return userBean.getIcon();
        return "";
    }
    public static String getUserName(String mUserUuid){
        UserBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getUserBeanDao();
        UserBean userBean = userBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(mUserUuid)).unique();
        if(userBean!=null) return userBean.getName();
        return "";
    }
    public static String getUserPermission(){
        UserBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getUserBeanDao();
        // The current user is the row whose uuid equals the same preference that picked the
        // database.
        UserBean userBean = userBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(SPUtils.getInstance().getString("uuid"))).unique();
        if(userBean!=null) return userBean.getPermission();
        return "";
    }
    public static boolean hasUserInfo(){
        UserBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getUserBeanDao();
        // Returns false, rather than querying, when no DAO is available.
        if(userBeanDao==null)return false;
        UserBean userBean = userBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(SPUtils.getInstance().getString("uuid"))).unique();
        if(userBean!=null) return true;
        return false;
    }

    public static String getUserCompany(){
        UserBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getUserBeanDao();
        UserBean userBean = userBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(SPUtils.getInstance().getString("uuid"))).unique();
        if(userBean!=null) return userBean.getCompanyName();
        return "";
    }
    public static String getUserCompanyId(){
        UserBeanDao userBeanDao  = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getUserBeanDao();
        UserBean userBean = userBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(SPUtils.getInstance().getString("uuid"))).unique();
        if(userBean!=null) return userBean.getEnterpriseId();
        return "";
    }
    public static TitleBean getUserProjectTitle(){
        ProjectBeanDao  projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        List<ProjectBean> list =projectBeanDao.loadAll();
        // Exactly one stored project gives its name with flag false; zero or several give the
        // company name with flag true, e.g. an empty project table falls back to getUserCompany,
        // which may be "".
        if(list.size()==1){
           return  new TitleBean(list.get(0).getProject_name(),false);
        }else{
            return  new TitleBean(getUserCompany(),true);
        }
    }
}
