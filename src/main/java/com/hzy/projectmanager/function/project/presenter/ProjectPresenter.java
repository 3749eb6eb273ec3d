/*
 * Fetches the project list from one of two endpoints chosen by isHelmet, caches the raw JSON
 * response per endpoint, and saves parsed projects to the local database. When the response code
 * is not 200, when parsing yields null, or when the request errors, it falls back to the last
 * cached JSON for the same endpoint. Name and status searches, status updates and full reads go to
 * the database rather than the cache. Network callbacks check that mView is set before notifying
 * it.
 */
package com.hzy.projectmanager.function.project.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.db.helper.ProjectInfoHelper;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.project.contract.ProjectContract;
import com.hzy.projectmanager.greendao.gen.ProjectInfoPODao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProjectPresenter extends BaseMvpPresenter<ProjectContract.View> implements ProjectContract.Presenter {

    @Override
    public void getProjectList(boolean isHelmet) {
        // Empty ids make the request use the logged-in user's own ids, and no listener is
        // notified.
        getProjectList(null, "", "", "", "", isHelmet);
    }

    /**
     * @param memberId:  非登录用户的UID 默认空 为登陆的ID
     * @param companyId: 非登录用户的companyid ,默认空为 登陆用户的id
     */
    public void getProjectList(String memberId, String companyId, String simple, String name, boolean isHelmet) {
        getProjectList(null, memberId, companyId, simple, name, isHelmet);
    }

    public void getProjectList(ProjectContract.Presenter.OnProjectInfoResultListener listener, String memberId, String companyId, String simple, String name, boolean isHelmet) {
        // The capacity matches the four query keys always put below.
        Map<String, Object> map = new HashMap<>(4);
        // An empty memberId falls back to the logged-in user; for example, null becomes the id
        // from OauthHelper.
        map.put("mamberId", TextUtils.isEmpty(memberId) ? OauthHelper.getInstance().getUserId() : memberId);
        map.put("companyId", TextUtils.isEmpty(companyId) ? OauthHelper.getInstance().getCompanyId() : companyId);
        // Null filters become "" so the key is still sent.
        map.put("simple", TextUtils.isEmpty(simple) ? "" : simple);
        map.put("name", TextUtils.isEmpty(name) ? "" : name);
        HZYBaseRequest.getInstance().get(mView, true)
                .query(isHelmet ? "api/exampleco-hardware-data-center/mobile-projectinfo/project-page"
                        : "api/exampleco-management/projectinfo/list-custom", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean bean) {
                        // Only code 200 counts as success; any other code replays the cache.
                        if (bean.getCode() == 200) {
                            //网络请求成功
                            List<ProjectInfoPO> projectList = JSONObject.parseArray(bean.getDataJson(), ProjectInfoPO.class);
                            if (projectList != null) {
                                // The cache is written before the view is notified, so a later
                                // failure for the same endpoint replays this response.
                                SPUtils.getInstance().put(isHelmet ? "project_list_helmet" : "project_list_normal", bean.getDataJson());
                                if (mView != null)
                                    mView.onSuccess(projectList);
                                // The view gets the list before the save; the listener gets the
                                // save result instead.
                                boolean bool = saveProjectInfo2Db(projectList);
                                if (listener != null) listener.hasData(bool);
                            } else
                                getLocalProjectListData(isHelmet, listener);
                        } else {
                            //网络请求失败
                            getLocalProjectListData(isHelmet, listener);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int responseCode) {
                        // Transport errors take the same cache fallback as bad responses.
                        getLocalProjectListData(isHelmet, listener);
                        return false;
                    }
                });
    }

    /**
     * Replays the last successful JSON for the endpoint; the default "[]" yields an empty list on
     * first use rather than null.
     */
    private void getLocalProjectListData(boolean isHelmet, ProjectContract.Presenter.OnProjectInfoResultListener listener) {
        //网络请求失败,加载本地数据(上一次成功的json)
        if (mView != null) {
            String projectListString = SPUtils.getInstance().getString(isHelmet ? "project_list_helmet" : "project_list_normal", "[]");
            List<ProjectInfoPO> projectListBean = JSONObject.parseArray(projectListString, ProjectInfoPO.class);
            if (mView != null)
                mView.onSuccess(projectListBean);
        }
        // Reports data present only when the cached list is not empty, matching the success path.
        if (listener != null) {
            // The cache is parsed again here, so the listener is still answered when no view is
            // attached.
            List<ProjectInfoPO> cachedList = JSONObject.parseArray(SPUtils.getInstance().getString(isHelmet ? "project_list_helmet" : "project_list_normal", "[]"), ProjectInfoPO.class);
            listener.hasData(cachedList != null && !cachedList.isEmpty());
        }
    }

    @Override
    public void getProjectFromDb(String name) {
        // No filter is applied, so every stored project is returned.
        QueryBuilder<ProjectInfoPO> queryBuilder = ProjectInfoHelper.getInstance().getDao().queryBuilder();
        mView.onSuccess(queryBuilder.list());
    }

    private boolean saveProjectInfo2Db(List<ProjectInfoPO> projectList) {
        boolean bool = false;
        if (projectList != null) {
            bool = ProjectInfoHelper.getInstance().saveUserProjectList(projectList);
            // An empty list reports false even when the save succeeds, so callers treat it as no
            // data.
            if (projectList.size() == 0) {
                bool = false;
            }
        }
        return bool;
    }

    /**
     * 按项目名称/ 或者 按项目状态} 搜索项目
     * name 为null,status必填
     */
    @Override
    public void searchProjectWithKey(String name, String projectstatus) {
        QueryBuilder builder = ProjectInfoHelper.getInstance().getDao().queryBuilder();
        if (!TextUtils.isEmpty(name)) {
            // Substring match on the short name; "桥" becomes the pattern "%桥%".
            builder.where(ProjectInfoPODao.Properties.Simple.like("%" + name + "%"));
        }
        if (!TextUtils.isEmpty(projectstatus)) {
            // Status codes (003 在建) accept a comma-separated list, e.g. "a,b" matches either status;
            // with both arguments empty every stored project is returned.
            String[] arr = projectstatus.split(",");
            builder.where(ProjectInfoPODao.Properties.Status.in(arr));
        }

        // With both filters set, both conditions must hold.
        List projectList = builder.list();
        mView.onSearchByKey(projectList);
    }

    /**
     * 供其他页面直接更新项目状态到数据库
     */
    @Override
    public void updateProjectStatus(ProjectInfoPO bean) {
        // Writes the single record through the same helper used for list saves.
        ProjectInfoHelper.getInstance().saveUserProject(bean);
    }

    @Override
    public List<ProjectInfoPO> getAllProject() {
        // Reads straight from the database, without a network call.
        return ProjectInfoHelper.getInstance().loadAllProjects();
    }

}
