/*
 * Drives the cost-confirmation screen: it loads one page of daily fee records for an in/out
 * record, and it submits a change for several selected cost records in one request. Each public
 * method checks that the view is attached, builds a parameter map that always carries the stored
 * "uuid", gets an unsent Call from ConfirmCostModel and enqueues it. Responses are parsed with
 * GsonParse, only a code of "200" counts as success, and every other outcome ends in the view's
 * onFailure. Every callback checks attachment again because responses can arrive after the view
 * has gone.
 */
package com.hzy.projectmanager.function.lease.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.ConfirmCostContract;
import com.hzy.projectmanager.function.lease.model.ConfirmCostModel;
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
 * @ClassName: ConfirmCostPresenter
 * @PackageName: com.hzy.projectmanager.function.lease.presenter
 */
public class ConfirmCostPresenter extends BaseMvpPresenter<ConfirmCostContract.View>
        implements ConfirmCostContract.Presenter {

    /**
     * Created once in the constructor and used for both requests. It is typed as the contract
     * interface, so only the calls the contract declares can be reached.
     */
    private ConfirmCostContract.Model mModel;

    /**
     * Each presenter gets its own model instance.
     */
    public ConfirmCostPresenter() {
        mModel = new ConfirmCostModel();
    }

    /**
     * One callback instance serves every getDailyFeeList request and keeps no per-request state,
     * so each response is handled on its own.
     */
    private Callback<ResponseBody> mGetDailyFeeListCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Retrofit may deliver the response after the view has detached, and returning here
            // keeps mView from being touched then.
            if (!isViewAttached()) {
                return;
            }
            // Hides loading before parsing; parse failures and non-200 codes below report an error.
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            // Retrofit leaves body() null for non-2xx HTTP statuses, so those statuses take the
            // else branch and report the same message as a parse failure.
            if (responseBody != null) {
                try {
                    // string() reads and consumes the whole body in one go, and an I/O error while
                    // reading it goes to the catch below.
                    ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>> resultInfo =
                            GsonParse.parseJson(responseBody.string(),
                                    new TypeToken<ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>>>() {}.getType());
                    // A null parse result or a code other than "200" reports a failure to the view.
                    if (resultInfo == null) {
                        mView.onFailure("无法连接服务器");
                        return;
                    }
                    if (!"200".equals(resultInfo.getCode())) {
                        mView.onFailure(resultInfo.getMessage());
                        return;
                    }
                    List<LeaseEquipmentDetailInfoBean> list = resultInfo.getData();
                    // getData is passed on without a null check, together with the server's total
                    // count.
                    mView.onSuccess(list, resultInfo.getTotal());
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onFailure("无法连接服务器");
                }
            } else {
                mView.onFailure("无法连接服务器");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("请检查网络连接");
        }
    };

    /**
     * Loads one page of daily fees with a fixed page size of 10; for example, pageNum 2 sends
     * pageNum 2, pageSize 10, sort 0 and state "3" with the given dates. It does not call
     * showLoading itself, while the shared callback hides loading on every outcome once the view
     * is attached.
     */
    @Override
    public void getDailyFeeList(String equipmentId, String startTime,
                                String endTime, int pageNum) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String,Object> map = new HashMap<>(8);
            map.put("uuid",SPUtils.getInstance().getString("uuid"));
            // equipmentId is sent under the key "inoutId".
            map.put("inoutId",equipmentId);
            map.put("state","3");
            map.put("startTime",startTime);
            map.put("endTime",endTime);
            map.put("pageNum",pageNum);
            map.put("pageSize",10);
            map.put("sort",0);
            // The request runs asynchronously, and its result arrives in mGetDailyFeeListCallback.
            mModel.getDailyFeeList(map)
                    .enqueue(mGetDailyFeeListCallback);
        } catch (Exception e) {
            // Any exception while building the map or enqueueing is only printed, and the view
            // gets no callback for it.
            e.printStackTrace();
        }
    }

    /**
     * Sends every id in costIdList in one request, joined with commas so that ["a","b","c"]
     * becomes "a,b,c", with money sent under the key "duration".
     */
    @Override
    public void modifyCost(List<String> costIdList, String money) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request; each failure branch below hides it, while the
        // success branch only calls onSuccessModify.
        mView.showLoading();
        try {
            Map<String,Object> map = new HashMap<>(3);
            map.put("uuid",SPUtils.getInstance().getString("uuid"));
            map.put("ids", TextUtils.join(",",costIdList));
            map.put("duration",money);
            // A fresh anonymous callback is made for each call, unlike the shared list callback.
            mModel.modifyCost(map)
                    .enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (!isViewAttached()) {
                                return;
                            }
                            ResponseBody responseBody = response.body();
                            // A null body hides the loading indicator and reports a failure.
                            if (responseBody != null) {
                                try {
                                    ResultInfo resultInfo =
                                            GsonParse.parseJson(responseBody.string(),
                                                    new TypeToken<ResultInfo>() {}.getType());
                                    // A null parse result hides the loading indicator and reports
                                    // a failure.
                                    if (resultInfo == null) {
                                        mView.hideLoading();
                                        mView.onFailure("无法连接服务器");
                                        return;
                                    }
                                    // A null code takes the failure branch.
                                    if ("200".equals(resultInfo.getCode())) {
                                        if (mView != null)
                                            mView.onSuccessModify();
                                    } else {
                                        mView.hideLoading();
                                        mView.onFailure(resultInfo.getMessage());
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mView.hideLoading();
                                    mView.onFailure("无法连接服务器");
                                }
                            } else {
                                mView.hideLoading();
                                mView.onFailure("无法连接服务器");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (!isViewAttached()) {
                                return;
                            }
                            // A transport failure here reports the same message as a parse
                            // failure, unlike the list callback.
                            mView.hideLoading();
                            mView.onFailure("无法连接服务器");
                        }
                    });
        } catch (Exception e) {
            // As in getDailyFeeList, the exception is only printed, and on this path the loading
            // shown above is not hidden.
            e.printStackTrace();
        }
    }
}
