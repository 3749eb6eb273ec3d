/*
 * Stores the current user's project list in greenDAO and answers lookups by project ID. Every call
 * resolves the DAO through OauthHelper's stored user ID, so the data is kept per user and reads
 * follow whichever user ID is stored.
 */
package com.hzy.modulebase.db.helper;

import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.greendao.gen.ProjectInfoPODao;

import java.util.List;

public class ProjectInfoHelper {
    private static ProjectInfoHelper instance;

    private ProjectInfoHelper() {
    }

    /**
     * synchronized keeps the lazy singleton unique when it is first requested from several
     * threads.
     */
    public synchronized static ProjectInfoHelper getInstance() {
        if (instance == null) {
            instance = new ProjectInfoHelper();
        }
        return instance;
    }

    /**
     * 保存项目列表
     */
    public boolean saveUserProjectList(List<ProjectInfoPO> projectInfoPOList) {
        // Replaces all stored projects with the new list in one transaction; if deletion or the
        // insert throws, the stored projects stay and false is returned.
        try {
            // The deletion and the insert share one session transaction, so a failure in either
            // leaves the previous rows in place.
            getDao().getSession().runInTx(() -> {
                getDao().deleteAll();
                getDao().insertInTx(projectInfoPOList);
            });
            return true;
        } catch (Exception e) {
            LUtils.e(e);
            return false;
        }
    }

    /**
     * 保存项目
     */
    public void saveUserProject(ProjectInfoPO projectInfoPO) {
        // insertOrReplace overwrites an existing project with the same key instead of failing.
        getDao().insertOrReplace(projectInfoPO);
    }

    /**
     * 加载所有项目
     */
    public List<ProjectInfoPO> loadAllProjects() {
        return getDao().loadAll();
    }

    public ProjectInfoPO getProjectInfoById(String projectId) {
        // greenDAO's load returns null when no project has this ID.
        return getDao().load(projectId);
    }

    /**
     * 根据项目ID查询项目简称
     *
     * @param projectId 项目ID
     */
    public String getProjectSimpleNameById(String projectId) {
        try {
            // For an unknown ID, load returns null and the resulting NullPointerException is
            // caught, so the method returns null; the name and status lookups below follow the
            // same pattern.
            return getDao().load(projectId).getSimple();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据项目ID查询项目名称
     *
     * @param projectId 项目ID
     */
    public String getProjectNameById(String projectId) {
        try {
            return getDao().load(projectId).getName();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据项目ID查询项目状态
     *
     * @param projectId 项目ID
     */
    public String getProjectStatusById(String projectId) {
        try {
            return getDao().load(projectId).getStatus();
        } catch (Exception e) {
            return null;
        }
    }

    public ProjectInfoPODao getDao() {
        // Looked up again on each call, so a change of logged-in user switches to that user's
        // database.
        return GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId()).getDaoSession().getProjectInfoPODao();
    }
}
