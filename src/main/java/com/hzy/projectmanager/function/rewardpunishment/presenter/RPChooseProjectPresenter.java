/*
 * Presenter for the project picker, backed by a GreenDao project table looked up through the uuid
 * kept in SPUtils. getProjectFromDb, searchProjectWithKey and getAllProject read that table
 * synchronously, and the first two push results straight to the attached view. getProjectList
 * posts the uuid to the server, and its callback replaces the table's rows with the returned
 * projects, marking the selected one, without notifying the view. updateProjectStatu writes one
 * changed row back.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.project.bean.ProjectBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPChooseProjectContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RPChooseProjectModel;
import com.hzy.projectmanager.greendao.gen.ProjectBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RPChooseProjectPresenter extends BaseMvpPresenter<RPChooseProjectContract.View> implements RPChooseProjectContract.Presenter {


    /**
     * A single model instance serves all requests from this presenter.
     */
    private RPChooseProjectContract.Model mModel = new RPChooseProjectModel();

    @Override
    public void getProjectList() {
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // Exceptions thrown while building or enqueuing the request are printed and swallowed,
            // so nothing reaches the view.
            mModel.request(map).enqueue(mProjectCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getProjectFromDb() {
        // Reads whatever the table holds now, so the result is empty if no list has been saved
        // yet.
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        List<ProjectBean> projectBeans = projectBeanDao.loadAll();
        mView.onSuccess(projectBeans);
    }

    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            try {
                // A null body makes this throw a NullPointerException, which the catch below
                // prints.
                String string = body.string();
                ResultInfo<List<ProjectBean>> resultInfo = (ResultInfo<List<ProjectBean>>) GsonParse.parseJson(string, new TypeToken<ResultInfo<List<ProjectBean>>>() {
                }.getType());
                // Only a non-null parse result is saved; a null result leaves the existing rows
                // untouched.
                if (null != resultInfo) {
                    saveProjectBean2Db(resultInfo.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    };

    private void saveProjectBean2Db(List<ProjectBean> list) {
        // projectId is read before the default is stored and then takes the default's id, so the
        // default row gets isSelected on this pass.
        String projectId = SPUtils.getInstance().getString("project_id", "");
        // A stored project_id is kept as is; only when none is stored and the list has rows does
        // the first row become the default, saving its simple name as project_name.
        if (TextUtils.isEmpty(projectId) && list.size() > 0) {
            projectId = list.get(0).getProject_id();
            SPUtils.getInstance().put("project_id", list.get(0).getProject_id());
            SPUtils.getInstance().put("project_name", list.get(0).getProject_simpleName());
        }
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // All existing rows are deleted before inserting, so the table mirrors the latest server
        // list.
        projectBeanDao.deleteAll();
        for (ProjectBean projectBean : list) {
            // Only rows whose id equals the chosen projectId are flagged as selected; the rest
            // keep whatever flag they were parsed with.
            if (projectBean.getProject_id().equals(projectId)) {
                projectBean.setIsSelected(true);
            }
            projectBeanDao.insert(projectBean);
        }
    }

    @Override
    public void searchProjectWithKey(String key) {
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        List<ProjectBean> list;
        // An empty or null key loads all rows instead of querying.
        if (TextUtils.isEmpty(key)) {
            list = projectBeanDao.loadAll();
        } else {
            // The key is wrapped as a contains match, so key "A1" becomes "%A1%" and matches any
            // name containing A1.
            list = projectBeanDao.queryBuilder()
                    .where(ProjectBeanDao.Properties.Project_name.like("%" + key + "%"))
                    .list();
        }
        mView.onSearchByKey(list);
    }

    @Override
    public void updateProjectStatu(ProjectBean bean) {
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        // Writes the bean's fields back to its existing row by key.
        projectBeanDao.update(bean);
    }

    @Override
    public List<ProjectBean> getAllProject() {
        ProjectBeanDao projectBeanDao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getProjectBeanDao();
        List<ProjectBean> beanList = projectBeanDao.loadAll();
        return beanList;
    }
}
