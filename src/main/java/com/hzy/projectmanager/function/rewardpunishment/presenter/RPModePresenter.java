/*
 * Sends reward-punishment method requests through an RPModeModel and reports the results to an
 * attached RPModeContract.View. Both calls follow the same path. They check that the view is
 * attached, show loading, build a parameter map that starts with the uuid stored in SPUtils and
 * enqueue the Retrofit call. On the callback they re-check attachment, hide loading and parse the
 * body into a ResultInfo. The model is created once in the constructor and shared by both calls,
 * and the view is reached through mView only after an isViewAttached check.
 */
package com.hzy.projectmanager.function.rewardpunishment.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RPModeContract;
import com.hzy.projectmanager.function.rewardpunishment.model.RPModeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：奖罚管理
 */

public class RPModePresenter extends BaseMvpPresenter<RPModeContract.View>
        implements RPModeContract.Presenter{

    /**
     * Built by the constructor and used for every request this presenter makes.
     */
    private RPModeContract.Model mModel;

    public RPModePresenter() {

        mModel = new RPModeModel();
    }

    @Override
    public void getRewardMethodList(List<RPModeBean> rewardSave) {
        // With no attached view the request is not sent at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<> (2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            // The whole list goes to the server as one JSON string field; an empty list is sent as
            // the string "[]".
            params.put("resultArray", new Gson().toJson(rewardSave));
            mModel.getRewardMethodList(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The callback arrives later, possibly after the view was detached, so
                    // attachment is checked again before touching mView.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // Retrofit returns a null body for non-2xx responses, so such a response only
                    // hides loading and sends no result to the view; the same holds when parsing
                    // yields a null ResultInfo.
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // body.string() reads the whole response and can be consumed only
                            // once; the TypeToken keeps the generic list type so Gson builds
                            // RPModeBean items.
                            ResultInfo<List<RPModeBean>> resultInfo = GsonParse.parseJson(body.string(),
                                    new TypeToken<ResultInfo<List<RPModeBean>>>() {
                                    }.getType());
                            if (resultInfo != null) {
                                // The code is compared as the string "200"; a null code counts as
                                // a failure.
                                if ("200".equals(resultInfo.getCode())) {
                                    List<RPModeBean> data = resultInfo.getData();
                                    mView.onGetMethodList(data);
                                } else {
                                    // A non-200 code is not sent to onFail; the view receives null
                                    // instead and must treat it as the failed or empty case.
                                    mView.onGetMethodList(null);
                                }
                            }
                        } catch (IOException e) {
                            // A body read error is logged and reported to the view through onFail.
                            e.printStackTrace();
                            mView.onFail("获取奖罚原因失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("获取奖罚原因失败");
                }
            });
        }catch (Exception e){
            // Exceptions thrown while building parameters or enqueuing are only logged here.
            e.printStackTrace();
        }
    }

    @Override
    public void saveRewardMethod(RPModeBean bean){
        if (!isViewAttached()) return;
        mView.showLoading();
        try {
            // Only the uuid and four fields of bean are sent; a null bean throws at the first
            // getter and lands in the outer catch.
            Map<String, Object> params = new HashMap<>();
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("methodName", bean.getMethodName());
            params.put("describeStatus", bean.getDescribeStatus());
            params.put("measureStatus", bean.getMeasureStatus());
            params.put("unit", bean.getUnit());
            mModel.saveRewardMethod(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The raw ResultInfo type is enough because only the code is read; any
                            // data in the reply is ignored.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string()
                                    , new TypeToken<ResultInfo>() {
                                    }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    // Success carries no payload, so the view gets an empty
                                    // string.
                                    mView.onSaveRewardMethod("");
                                } else {
                                    // A server-side rejection uses a different message from the
                                    // read-error and network-failure paths.
                                    mView.onFail("上传失败");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("上传奖罚方式失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onFail("上传奖罚方式失败");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
