/*
 * Fetches cost data for a project: a ManagementDateBean through getCostDate, and a
 * ManagementCostBean comparison for a start and end date through getCostForApp. Each public method
 * exits early when no view is attached, sends the stored uuid with its own arguments through the
 * model, and parses the asynchronous reply into a ResultInfo wrapping a single bean. getCostDate
 * hands a "200" payload to onGetCostDate and otherwise reports the server message or HTTP message
 * through onFail. getCostForApp instead calls onGetCostComparison with null for a non-200 code or
 * a null parse result. Network failures go to onError in both methods.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.ManagementCostBean;
import com.hzy.projectmanager.function.management.bean.ManagementDateBean;
import com.hzy.projectmanager.function.management.contract.ManagementCostContract;
import com.hzy.projectmanager.function.management.model.ManagementCostModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementCostPresenter extends BaseMvpPresenter<ManagementCostContract.View> implements ManagementCostContract.Presenter {

    private ManagementCostContract.Model mModel = new ManagementCostModel();

    @Override
    public void getCostDate(String projectId){
        if (!isViewAttached()){
            return;
        }
        try{
            // Capacity 1 is only a sizing hint; the map still grows to hold both entries put
            // below.
            Map<String,Object> params = new HashMap<>(1);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId",projectId);
            mModel.getCostDate(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Checked again inside the callback because the view can detach while the
                    // request is in flight.
                    if (!isViewAttached()){
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null){
                        try{
                            // Here ResultInfo wraps one ManagementDateBean, not a list.
                            ResultInfo<ManagementDateBean> info = GsonParse.parseJson(responseBody.string(),new TypeToken<ResultInfo<ManagementDateBean>>(){}.getType());
                            if (info != null){
                                if (info.getCode().equals("200")){
                                    ManagementDateBean data = info.getData();
                                    if (mView != null){
                                        mView.onGetCostDate(data);
                                    }
                                }else{
                                    // Non-200 codes surface the server's message, while body read
                                    // errors below use fixed text.
                                    mView.onFail(info.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("获取失败");
                        }
                    }else{
                        // With Retrofit, body() is null for a non-2xx HTTP status, so this branch
                        // reports the HTTP status message instead.
                        mView.onFail(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()){
                        return;
                    }
                    mView.onError(t);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getCostForApp(String projectId,String startDate,String endDate) {
        if (!isViewAttached()){
            return;
        }
        try {
            // Initial capacity 4 matches the four keys put below.
            Map<String,Object> params = new HashMap<>(4);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("projectId",projectId);
            params.put("startDate",startDate);
            params.put("endDate",endDate);
            mModel.getCostForApp(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()){
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null){
                        try{
                            ResultInfo<ManagementCostBean> info = GsonParse.parseJson(responseBody.string(),new TypeToken<ResultInfo<ManagementCostBean>>(){}.getType());
                            if (info != null){
                                if (info.getCode().equals("200")){
                                    ManagementCostBean data = info.getData();
                                    // Unlike getCostDate, no mView null check is made here;
                                    // isViewAttached above is the only guard.
                                    mView.onGetCostComparison(data);
                                }else{
                                    // Null is passed for any non-200 code, so onGetCostComparison
                                    // must accept null; the server message is not forwarded on
                                    // this path.
                                    mView.onGetCostComparison(null);
                                }
                            }else{
                                // A null parse result is treated the same as a non-200 code.
                                mView.onGetCostComparison(null);
                            }
                        } catch (IOException e) {
                            // An IOException while reading the body is passed to the view's onFail.
                            e.printStackTrace();
                            mView.onFail("获取失败");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()){
                        return;
                    }
                    mView.onError(t);
                }
            });
        }catch (Exception e){
            // Exceptions while building or enqueuing the request are only logged; the view
            // receives no callback.
            e.printStackTrace();
        }
    }
}
