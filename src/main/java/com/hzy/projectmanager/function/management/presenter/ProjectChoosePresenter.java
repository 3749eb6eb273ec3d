/*
 * Loads the current user's projects from the server into a local greenDAO table, then serves
 * listing, keyword search and selection updates from that table. Every method reads the SPUtils
 * "uuid" string and uses it both as the request parameter and to pick the GreenDaoManager
 * instance, so all reads and writes go to the same per-user database. getProjectList runs
 * asynchronously, and its callback only rewrites the table without calling the view. The view
 * receives data only from getProjectFromDb and searchProjectWithKey. The SP key "project_id" holds
 * the selected project, and saving the list both seeds that key and flags the matching row.
 */
package com.hzy.projectmanager.function.management.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.management.contract.ProjectChooseContract;
import com.hzy.projectmanager.function.management.model.ProjectChooseModel;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.greendao.gen.ProjectBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectChoosePresenter   extends BaseMvpPresenter<ProjectChooseContract.View>
        implements ProjectChooseContract.Presenter {

    /**  model层次 */
    private ProjectChooseContract.Model mModel = new ProjectChooseModel();

    /**
     * The request carries only the uuid, and its result is handled by mProjectCallback. If
     * building or enqueuing the request throws, the exception is printed and the view is not told.
     */
    @Override
    public void getProjectList() {
        try {
            Map<String, Object> paramMap = new HashMap<>(1);
            paramMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.request(paramMap).enqueue(mProjectCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This one callback instance is shared by every getProjectList call. It parses the body as
     * ResultInfo<List<ProjectBean>> and saves the data. Any exception from parsing or saving is
     * only printed.
     */
    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            try {
                ResultInfo<List<ProjectBean>> result = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ProjectBean>>>() {
                }.getType());
                // A null parse result leaves the existing table as it is.
                if (result != null) {
                    // 保存项目列表
                    saveProjectBean2Db(result.getData());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };

    @Override
    public void getProjectFromDb() {
        // 获得ProjectBeanDao对象:
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // The loaded rows keep the isSelected flags written by saveProjectBean2Db.
        List<ProjectBean> projectList = projectBeanDao.loadAll();
        mView.onSuccess(projectList);
    }

    /**
     * Replaces the table with the server list and keeps the SP selection in step with it. For
     * example, if "project_id" is empty and the list is [A, B], A's id, simple name and status go
     * into SP, then the table is cleared, A is inserted with isSelected true and B is inserted
     * unflagged. If SP already holds B's id, SP is left alone and only B is flagged.
     */
    private void saveProjectBean2Db(List<ProjectBean> project_beans) {
        int index = 0;
        //SP中没有项目时 将第一个项目信息存到SP中
        String mSPProjectBeanId = SPUtils.getInstance().getString("project_id", "");
        // The size check keeps get(0) in range. With an empty list, SP stays empty and the table
        // is still cleared.
        boolean needUpdateSP = TextUtils.isEmpty(mSPProjectBeanId)&& project_beans.size() > 0;
        if(needUpdateSP){
            // 设为当前选中的项目信息
            ProjectBean projectBeanInfo = project_beans.get(index);
            SPUtils.getInstance().put("project_id",  projectBeanInfo.getProject_id());
            // Both "project_name" and "project_simple_name" receive the simple name.
            SPUtils.getInstance().put("project_name", projectBeanInfo.getProject_simpleName());
            SPUtils.getInstance().put("project_simple_name", projectBeanInfo.getProject_simpleName());
            SPUtils.getInstance().put("project_status", projectBeanInfo.getStatus());
            mSPProjectBeanId = projectBeanInfo.getProject_id();

        }
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // Clearing before inserting makes the table mirror the latest response, so projects
        // missing from it are dropped.
        projectBeanDao.deleteAll();
        // 与SP中原有项目标识一致的项目设置为选中状态 并且在数据库中也同步为选中状态
        for (ProjectBean projectBean:project_beans) {
            // Compares against the stored id, including a project adopted on first run above, so
            // that pick is also flagged as selected here. A project with a null id
            // throws here and ends the rest of the save.
            if(projectBean.getProject_id().equals(mSPProjectBeanId)){
                projectBean.setIsSelected(true);
            }
            projectBeanDao.insert(projectBean);
        }
    }

    @Override
    public void searchProjectWithKey(String key) {
        List<ProjectBean> project_list;
        // 获得ProjectBeanDao对象:
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // A null or empty key returns every stored project.
        if(TextUtils.isEmpty(key)){
            project_list = projectBeanDao.loadAll();
        }else{
            // Substring match on the simple name: key "A1" matches "TA1-North". A "%" or "_"
            // inside the key also acts as a SQL LIKE wildcard.
            project_list = projectBeanDao.queryBuilder().where(ProjectBeanDao.Properties.Project_simpleName.like("%"+ key+"%")).list();
        }
        mView.onSearchByKey(project_list);
    }

    /**
     *  更新选中的项目
     */
    @Override
    public void updateProjectStatu(ProjectBean projectBean) {
        // 获得ProjectBeanDao对象:
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // greenDAO matches the row by the bean's key. Other rows' isSelected flags are not changed
        // here.
        projectBeanDao.update(projectBean);

    }

    /**
     *  获取所有的项目
     */
    @Override
    public List<ProjectBean> getAllProject() {
        // 获得ProjectBeanDao对象:
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
      return   projectBeanDao.loadAll();
    }
}
