/*
 * Loads the people of one organization from the server, keeps a copy, and filters that copy by
 * name on the device. getUserList must run first: it sends the stored uuid and the organization id
 * through the model, passes the parsed list to the view, and caches a copy in resultList. search
 * then works only on that cache and makes no network call, so its results come from the last load
 * that returned at least one person. Each network callback checks again that the view is attached,
 * since the view can go away while a request is in flight.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPChoosePeopleBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPChoosePeopleContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RPChoosePeopleModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>描述：单独一个选人界面的presenter层<p>
 */
public class RPChoosePeoplePresenter extends BaseMvpPresenter<RPChoosePeopleContract.View> implements RPChoosePeopleContract.Presenter {
    /**
     * Supplies the Retrofit Call objects; this presenter only enqueues them and parses the raw
     * response body itself.
     */
    private RPChoosePeopleContract.Model mModel = new RPChoosePeopleModel();
    /**
     * Cache that search filters; it stays null until a load returns at least one person, and each
     * such load replaces it with a new list rather than adding to it.
     */
    private List<RPChoosePeopleBean> resultList;

    @Override
    public void getUserList(String organizationId) {
        // Without an attached view there is nowhere to show loading or results, so no request is
        // sent.
        if (!isViewAttached()) return;

        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("organizationid", organizationId);
            // The call runs asynchronously, so the callbacks below run after this method has
            // already returned.
            mModel.getUserList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view may have detached while the request ran, and mView must not be used
                    // then.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    //这里处理服务器返回的数据
                    ResponseBody body = response.body();
                    // Retrofit gives a null body for a non-2xx HTTP response, so in that case only
                    // the loading indicator is hidden and no message reaches the view.
                    if (body != null) {
                        try {
                            // body.string() reads the whole response at once and can throw
                            // IOException, which is handled below.
                            ResultInfo<List<RPChoosePeopleBean>> info = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<RPChoosePeopleBean>>>() {}.getType());
                            if (info != null) {
                                // If the server sends no code, getCode() returns null and the
                                // response is treated as a failure.
                                if ("200".equals(info.getCode())) {
                                    List<RPChoosePeopleBean> data = info.getData();
                                    mView.onSuccess(data);

                                    // Only a non-empty result replaces the cache; copying into a
                                    // new list keeps the cache separate from the list object
                                    // handed to the view.
                                    if (!ListUtil.isEmpty(data)) {
                                        resultList = new ArrayList<>();
                                        resultList.addAll(data);
                                    }
                                } else {
                                    mView.onFail(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("连接服务器失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("连接服务器失败");
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueueing the request are only printed here.
            e.printStackTrace();
        }

    }

    @Override
    public void search(String query) {
        if (!isViewAttached()) return;

        // Before any load has filled the cache, the view gets an empty list.
        if (resultList != null) {
            List<RPChoosePeopleBean> list = new ArrayList<>();
            // An empty or null query returns a copy of the whole cache.
            if (TextUtils.isEmpty(query)) {
                list.addAll(resultList);
                mView.hideLoading();
                mView.onSuccess(list);
            } else {
                // Matching is a case-sensitive substring test on the name: query "an" matches
                // "Zhang" but not "Anna".
                for (RPChoosePeopleBean choosePeopleBean : resultList) {
                    if (choosePeopleBean.getName().contains(query)) {
                        list.add(choosePeopleBean);
                    }
                }
                mView.hideLoading();
                mView.onSuccess(list);
            }
        } else {
            mView.hideLoading();
            mView.onSuccess(new ArrayList<>());
        }
    }
}
