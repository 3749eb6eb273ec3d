/*
 * Remembers which project each app function last used by storing a function-name-to-project-id
 * mapping in the current user's greenDAO database, and resolves that mapping against the local
 * project table. Each resolver returns nothing when no project exists, uses the stored project
 * when it still loads, and otherwise falls back to the first project that loadAll returns.
 * getFunctionProjectId only reads, while getFunctionProjectInfoJson and setProjectSimpleName also
 * save the fallback, so later lookups find a stored row.
 */
package com.hzy.projectmanager.common.utils;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.projectmanager.greendao.gen.FunctionProjectBeanDao;
import com.hzy.projectmanager.greendao.gen.ProjectInfoPODao;

import java.util.List;

public class FunctionProjectUtil {
    public static boolean saveFunctionProjectName(String functionName, String projectID) {
        FunctionProjectBean functionProjectBean = new FunctionProjectBean();
        functionProjectBean.setFunctionName(functionName);
        functionProjectBean.setProjectId(projectID);
        // insertOrReplace returns the row id of the written row, so a positive id is reported as
        // success.
        long i = getFPDao().insertOrReplace(functionProjectBean);
        return i > 0;
    }

    public static FunctionProjectBean getFunctionProject(String functionName) {
        // greenDAO's unique() returns null when no row matches and throws if more than one does.
        return getFPDao().queryBuilder()
                .where(FunctionProjectBeanDao.Properties.FunctionName.eq(functionName))
                .build()
                .unique();
    }


    public static String getFunctionProjectId(String functionName) {
        String functionProject;
        ProjectInfoPODao dao = ProjectInfoHelper.getInstance().getDao();

        if (dao.count() < 1) {//没有项目，获取个毛线
            return "";
        }
        List<ProjectInfoPO> lists = dao.loadAll();
        FunctionProjectBean functionProjectBean = getFunctionProject(functionName);
        if (functionProjectBean == null) {
            functionProject = lists.get(0).getId();
        } else {
            // The stored id may point to a project no longer present locally; load then returns
            // null and the first project is used instead.
            ProjectInfoPO projectInfoPO = dao.load(functionProjectBean.getProjectId());
            if (projectInfoPO == null) {
                functionProject = lists.get(0).getId();
            } else {
                functionProject = projectInfoPO.getId();
            }
        }
        return functionProject;
    }

    public static String getFunctionProjectInfoJson(String functionName) {
        String functionProject;
        ProjectInfoPODao dao = ProjectInfoHelper.getInstance().getDao();

        if (dao.count() < 1) {//没有项目，获取个毛线
            return "";
        }
        List<ProjectInfoPO> lists = dao.loadAll();
        FunctionProjectBean functionProjectBean = getFunctionProject(functionName);
        if (functionProjectBean == null) {
            saveFunctionProjectName(functionName, lists.get(0).getId());//保存，默认获取第一个
            // fastjson serializes the whole ProjectInfoPO, so callers get the project as a JSON
            // string rather than just its id.
            functionProject = com.alibaba.fastjson.JSON.toJSONString(lists.get(0)); //直接获取第一个项目
        } else {
            ProjectInfoPO projectInfoPO = dao.load(functionProjectBean.getProjectId());
            if (projectInfoPO == null) {
                saveFunctionProjectName(functionName, lists.get(0).getId());//保存，默认获取第一个
                functionProject = com.alibaba.fastjson.JSON.toJSONString(lists.get(0));
            } else {
                functionProject = com.alibaba.fastjson.JSON.toJSONString(projectInfoPO);
            }
        }
        return functionProject;
    }

    public static void setProjectSimpleName(TextView textView, String functionName) {
        // The mapping is read before the project count check; when there is no project, the
        // TextView keeps its current text.
        FunctionProjectBean functionProjectBean = getFunctionProject(functionName);
        ProjectInfoPODao dao = ProjectInfoHelper.getInstance().getDao();

        if (dao.count() < 1) {//没有项目，获取个毛线
            return;
        }
        List<ProjectInfoPO> lists = dao.loadAll();
        if (functionProjectBean == null) {
            saveFunctionProjectName(functionName, lists.get(0).getId());//保存，默认获取第一个
            textView.setText(lists.get(0).getSimple());
        } else {
            ProjectInfoPO projectInfoPO = dao.load(functionProjectBean.getProjectId());
            if (projectInfoPO == null) {
                textView.setText(lists.get(0).getSimple());
                saveFunctionProjectName(functionName, lists.get(0).getId());//保存，默认获取第一个
            } else {
                textView.setText(projectInfoPO.getSimple());
            }
        }
    }

    private static FunctionProjectBeanDao getFPDao() {
        // The DAO is fetched on each call for the user id OauthHelper reports, so mappings are
        // kept apart per user.
        return GreenDaoManager.getInstance(OauthHelper.getInstance().getUserId())
                .getDaoSession().getFunctionProjectBeanDao();
    }

    public static List<FunctionProjectBean> loadAllFunctionProjects() {
        return getFPDao().loadAll();
    }
}
