/*
 * Loads the project list for the lease project picker, preferring the local greenDAO table that is
 * selected by the stored uuid and falling back to the server. getProjectFromDb shows cached rows
 * when any exist; otherwise getProjectList posts the uuid and, on a parsed reply,
 * saveProjectBean2Db rewrites the table and pushes the reloaded rows to the view. Keyword search
 * only reads the cached table and never contacts the server. Every public entry point and both
 * network callbacks return early once the view is detached.
 */
package com.hzy.projectmanager.function.lease.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.lease.contract.LeaseProjectChooseContract;
import com.hzy.projectmanager.function.lease.model.LeaseProjectChooseModel;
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

public class LeaseProjectChoosePresenter extends BaseMvpPresenter<LeaseProjectChooseContract.View> implements LeaseProjectChooseContract.Presenter {
    private LeaseProjectChooseContract.Model mModel;
    /**
     * Shared by every getProjectList call; a null body or a parse error is swallowed, so the view
     * gets no callback in those cases, while transport failures reach onError.
     */
    private Callback<ResponseBody> mProjectCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The TypeToken keeps the generic list type so Gson builds ProjectBean
                    // elements rather than plain maps.
                    ResultInfo<List<ProjectBean>> resultInfo = GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<List<ProjectBean>>>() {}.getType());
                    if (resultInfo != null && resultInfo.getData() != null) {
                        // Replaces the cached project table with the server list for the current
                        // uuid; a null data field leaves the cached table untouched.
                        saveProjectBean2Db(resultInfo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    public LeaseProjectChoosePresenter() {
        mModel = new LeaseProjectChooseModel();
    }

    @Override
    public void getProjectList() {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Sized for the single uuid entry; the same stored uuid also picks the per-user
            // database in the other methods.
            Map<String, Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.request(params).enqueue(mProjectCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getProjectFromDb() {
        if (!isViewAttached()) {
            return;
        }
        ProjectBeanDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getProjectBeanDao();
        List<ProjectBean> list = dao.loadAll();
        if (list != null && list.size() > 0) {
            mView.onSuccess(list);
        } else {
            // A null or empty cache triggers a server fetch, whose success path later reaches
            // onSuccess through saveProjectBean2Db.
            getProjectList();
        }
    }

    private void saveProjectBean2Db(List<ProjectBean> projectBeanList) {
        ProjectBeanDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getProjectBeanDao();
        // Clearing first makes the table mirror the server list exactly; an empty server list
        // leaves the table empty and the view receives an empty list.
        dao.deleteAll();
        for (ProjectBean bean : projectBeanList) {
            dao.insert(bean);
        }
        // The write still happens if the view detached during the request, so the cache is current
        // for the next screen.
        if (!isViewAttached()) {
            return;
        }
        mView.onSuccess(dao.loadAll());
    }

    @Override
    public void searchProjectWithKey(String key) {
        if (!isViewAttached()) {
            return;
        }
        ProjectBeanDao dao = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getProjectBeanDao();
        List<ProjectBean> query;
        // A null or empty key returns all rows; otherwise LIKE with wildcards on both sides
        // matches the key anywhere in the name, e.g. key "road" matches "Ring road phase 2".
        if (TextUtils.isEmpty(key)) {
            query = dao.loadAll();
        } else {
            query = dao.queryBuilder()
                    .where(ProjectBeanDao.Properties.Project_name.like("%" + key + "%"))
                    .list();
        }
        mView.onSearchByKey(query);
    }
}
