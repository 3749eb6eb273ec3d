/*
 * Drives the paged list screen and its creator filter. getUserInfo loads contacts from the local
 * GreenDao database into userList, which getUsers returns. getListData shows loading, builds a
 * ten-item page query and enqueues it. On a "200" reply the shared callback regroups the beans
 * into date-headed runs via obtainDataList. Because lastDate survives between pages, cleanLastDate
 * must be called before loading page one again.
 */
package com.hzy.projectmanager.function.photograph.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotAllContract;
import com.hzy.projectmanager.function.photograph.model.InstaShotAllModel;
import com.hzy.projectmanager.greendao.gen.ContactBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstaShotAllPresenter extends BaseMvpPresenter<InstaShotAllContract.View> implements InstaShotAllContract.Presenter {

    private InstaShotAllContract.Model mModel;
    private String lastDate = "";
    /**
     * Stays null until getUserInfo runs, so getUsers returns null before then.
     */
    private List<ContactBean> userList;

    public InstaShotAllPresenter() {
        mModel = new InstaShotAllModel();
    }

    @Override
    public void getUserInfo() {
        ContactBeanDao contactBeanDao = GreenDaoManager
                .getInstance(SPUtils.getInstance().getString("uuid")).getDaoSession().getContactBeanDao();
        // The GreenDao query runs synchronously on the calling thread, against the database chosen
        // by the stored uuid, and keeps only rows whose IsContact is "1".
        userList = contactBeanDao.queryBuilder().where(ContactBeanDao.Properties.IsContact.eq("1")).list();
    }

    @Override
    public List<ContactBean> getUsers() {
        return userList;
    }

    @Override
    public void getListData(String instaShotName, int page, String createById, String createDate) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(7);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        // Unlike AllHistoryPresenter, the project id here is read directly from the project_id
        // preference.
        map.put("projectId", SPUtils.getInstance().getString("project_id"));
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        map.put("instashotName", instaShotName);
        map.put("createById", createById);//创建人id
        map.put("createDate", createDate);//日期
        Call<ResponseBody> call = mModel.getData(map);
        call.enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A late reply after the view detaches is ignored, so no callback touches a gone view.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    Type type = new TypeToken<ResultInfo<List<InstaShotAllBean>>>() {
                    }.getType();
                    ResultInfo<List<InstaShotAllBean>> info = GsonParse.parseJson(body.string(), type);
                    if (info != null) {
                        // Only a "200" code goes through date grouping; other codes show an empty
                        // list and leave lastDate unchanged.
                        if ("200".equals(info.getCode())) {
                            mView.onSuccess(obtainDataList(info.getData()));
                        } else {
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    // A failure reading the body string is reported through onError, the same path
                    // as a network failure.
                    e.printStackTrace();
                    mView.onError(e);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Buckets beans by DateFormatUtil.formatDate of their creation date in a LinkedHashMap, then
     * flattens the buckets with a header InstaShotAllBean(key, 1) before each one. Example: dates
     * d1,d1,d2 with empty lastDate give [H(d1), a, b, H(d2), c] and set lastDate to d2. A null
     * list yields an empty result.
     */
    private List<InstaShotAllBean> obtainDataList(List<InstaShotAllBean> dataList) {
        Map<String, List<InstaShotAllBean>> map = new LinkedHashMap<>();
        if (dataList != null) {
            for (InstaShotAllBean bean : dataList) {
                String key = DateFormatUtil.formatDate(bean.getCreateDate());
                List<InstaShotAllBean> list = map.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(bean);
                // Putting again after add is needed for a new bucket; for an existing key it keeps
                // the original insertion position.
                map.put(key, list);
            }
        }
        List<InstaShotAllBean> newList = new ArrayList<>();
        for (String key : map.keySet()) {
            List<InstaShotAllBean> list = map.get(key);
            if (list != null) {
                // A header is skipped only when the first date of this page equals the last date
                // of the previous page, so a date split across pages gets one header.
                if (!lastDate.equals(key)) {
                    lastDate = key;
                    InstaShotAllBean bean = new InstaShotAllBean(key, 1);
                    newList.add(bean);
                }
                newList.addAll(list);
            }
        }
        return newList;
    }

    @Override
    public void cleanLastDate() {
        lastDate = "";
    }
}
