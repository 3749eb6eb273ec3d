/*
 * Loads one lease plan for editing, then saves or submits the edited plan. getPlanDetailRequest
 * enqueues a fetch whose callback parses ResultInfo<LeasePlanEditBean> and passes the bean to
 * onSuccess, or the server message to onFailure. sendPlan shows loading, turns the detail rows
 * into a JSON string and posts them with the plan fields. Its callback calls onSubmitSuccess on
 * code "200" and onFailure with the server message otherwise. Both response callbacks hide loading
 * first. A null body or a null parse result ends them without telling the view anything.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanAddDetailedListBean;
import com.hzy.projectmanager.function.lease.bean.LeasePlanEditBean;
import com.hzy.projectmanager.function.lease.contract.LeasePlanEditContract;
import com.hzy.projectmanager.function.lease.model.LeasePlanEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeasePlanEditPresenter extends BaseMvpPresenter<LeasePlanEditContract.View>
        implements LeasePlanEditContract.Presenter {
    private LeasePlanEditContract.Model mModel;

    public LeasePlanEditPresenter() {
        mModel = new LeasePlanEditModel();
    }

    /**
     * This method never calls showLoading, yet its callback calls hideLoading, so it clears
     * whatever loading state the view set before calling.
     */
    @Override
    public void getPlanDetailRequest(String planId) {
        if (!isViewAttached()) return;
        // Anything thrown while building or enqueuing the call is only printed, and the view
        // receives no callback.
        try {
            mModel.getPlanDetailRequest(planId).enqueue(mGetPlanDetailCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendPlan(String id, String name, String projectId, String plannedUse, List<LeasePlanAddDetailedListBean> leasePlanDetails, String status, String submitActFlag) {
        if (!isViewAttached()) return;
        try {
            // Loading is shown before the map is built. If an exception is caught below, no
            // callback runs to hide it.
            mView.showLoading();

            Gson gson = new Gson();
            // The detail rows travel as a single JSON array string under leasePlanDetails, not as
            // separate fields. Gson turns a null list into the text "null".
            String jsonAssets = gson.toJson(leasePlanDetails);
            Map<String, Object> map = new HashMap<>();
            map.put("id",id);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("name", name);
            map.put("projectId", projectId);
            map.put("plannedUse", plannedUse);

            map.put("leasePlanDetails", jsonAssets);
            map.put("status", status);
            map.put("submitActFlag", submitActFlag);
            mModel.postPlanDetailRequest(map).enqueue(mSendPlanDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取计划详细信息
     */
    private Callback<ResponseBody> mGetPlanDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A network failure on this request reaches onFailure, which reports it through onError.
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {

                // Loading is hidden before the body is read, so it is cleared even when parsing
                // fails.
                mView.hideLoading();
                if (null != body){
                    Type type = new TypeToken<ResultInfo<LeasePlanEditBean>>(){}.getType();
                    ResultInfo<LeasePlanEditBean> info = GsonParse.parseJson(body.string(), type);
                    // On "200" the data object goes to onSuccess unchecked and may be null if the
                    // server sent none.
                    if (null != info && "200".equals(info.getCode())){
                        LeasePlanEditBean data = info.getData();
                        mView.onSuccess(data);
                    }else {
                        // If parsing returned null, no message exists to show, and the view is
                        // left without any result.
                        if (null != info){
                            mView.onFailure(info.getMessage());
                        }
                    }
                }

            } catch (IOException e) {
                // An IOException while reading the body is only printed. Loading is already
                // hidden, so the screen just stops waiting.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * 提交 or 保存租赁计划详情
     */
    private Callback<ResponseBody> mSendPlanDetails = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {

                mView.hideLoading();
                if (null != body){
                    Type type = new TypeToken<ResultInfo<LeaseBean>>(){}.getType();
                    ResultInfo<LeaseBean> info = GsonParse.parseJson(body.string(), type);

                    if (null != info ){
                        // Only the code matters here; the LeaseBean payload is parsed but never
                        // read.
                        if ("200".equals(info.getCode())) {
                            mView.onSubmitSuccess();
                        } else {
                            mView.onFailure(info.getMessage());
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            // A transport failure shows a fixed "check your network connection" message through
            // onFailure, not through onError as the detail fetch does.
            mView.onFailure("请检查网络连接");
        }
    };

}
