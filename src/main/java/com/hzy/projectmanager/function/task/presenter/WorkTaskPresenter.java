/*
 * Loads pages of tasks filtered by a caller-chosen status and reads locally stored contacts for
 * the view's organization result. getData sends its query through WorkTaskModel and enqueues it
 * with the shared mCallback, which passes the parsed list to the view. getOrganizationData queries
 * the local greenDAO database synchronously and returns at once.
 */
package com.hzy.projectmanager.function.task.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.contract.WorkTaskContract;
import com.hzy.projectmanager.function.task.model.WorkTaskModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkTaskPresenter extends BaseMvpPresenter<WorkTaskContract.View> implements WorkTaskContract.Presenter {

    /**
     * Unlike the other task presenters, a parse exception here is only printed, so the view's
     * loading is hidden but neither onSuccess nor onError is called.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if(body != null){
                try {
                    ResultInfo<List<WorkTaskBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<WorkTaskBean>>>(){}.getType());
                    if(info != null){
                        if("200".equals(info.getCode())){
                            mView.onSuccess(info.getData());
                        }else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private WorkTaskContract.Model mModel = new WorkTaskModel();

    @Override
    public void getData(int page, String searchText, String exigency, String taskname, String taskStatus) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("name", searchText);
        map.put("exigency", exigency);
        // taskStatus comes from the caller, so this screen filters by whatever status value is
        // passed in.
        map.put("taskStatus", taskStatus);
        map.put("status", taskname);
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    @Override
    public void getOrganizationData() {
        // Runs on the calling thread and opens the DAO session with the stored uuid, returning
        // only contacts whose IsContact property equals "1".
        List<ContactBean> organizationList = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession()
                .getContactBeanDao().queryBuilder().where(ContactBeanDao.Properties.IsContact.eq("1")).list();
        // The attachment check comes after the query, so the database is read even when no view
        // will receive the list, which may be empty.
        if (isViewAttached()) mView.onOrganizationResult(organizationList);
    }
}
