/*
 * Loads pages of unconfirmed daily equipment cost records and confirms a chosen set of them,
 * reporting each outcome to an attached view. getDailyFeeList builds a query map from the stored
 * uuid, a fixed state of "0", fixed paging and sort values and the caller's filters, then hands
 * the model's call to one shared callback field. confirmCost joins the chosen ids into one field
 * and handles its reply in its own anonymous callback. Both callbacks parse the body with Gson and
 * treat code "200" as success. Every reply path hides the loading indicator except confirm
 * success, which only calls onSuccessConfirm.
 */
package com.hzy.projectmanager.function.lease.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ResultInfoForPage;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.NoConfirmCostContract;
import com.hzy.projectmanager.function.lease.model.NoConfirmCostModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoConfirmCostPresenter extends BaseMvpPresenter<NoConfirmCostContract.View>
        implements NoConfirmCostContract.Presenter {

    /**
     * Created once in the constructor; both requests are built through it.
     */
    private NoConfirmCostContract.Model mModel;

    public NoConfirmCostPresenter() {
        mModel = new NoConfirmCostModel();
    }

    /**
     * One shared callback for every page request. Replies that arrive after the view detaches are
     * dropped, and non-"200" codes are reported to the view as a failure.
     */
    private Callback<ResponseBody> mgetDailyFeeListCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()) return;
            // Loading is hidden before parsing, so every outcome below, whether data or an error,
            // leaves the indicator hidden.
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the whole reply and can throw IOException, which the
                    // catch below turns into a failure; the full generic type is passed so the
                    // data field can be read as a list of beans.
                    ResultInfoForPage info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfoForPage<List<LeaseEquipmentDetailInfoBean>>>() {
                    }.getType());
                    // A reply that cannot be parsed is reported to the view as a failure.
                    if (info == null) {
                        mView.onFailure("无法连接服务器");
                        return;
                    }
                    if ("200".equals(info.getCode())) {
                        // Unchecked cast that relies on the TypeToken above for the element type;
                        // the page's items and the overall total reach the view in one call.
                        List<LeaseEquipmentDetailInfoBean> infoForList = (List<LeaseEquipmentDetailInfoBean>) info.getData();
                        mView.onSuccess(infoForList,info.getTotal());
                    } else {
                        // Any other code, including a missing one, since "200".equals(null) is
                        // false, passes the server's message through.
                        mView.onFailure(info.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onFailure("无法连接服务器");
                }
            } else {
                // Retrofit leaves body() null for non-2xx HTTP statuses, so those replies end up
                // here.
                mView.onFailure("无法连接服务器");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached()) return;
            mView.hideLoading();
            // Transport errors such as no connection or a timeout use a different message from the
            // one used for unreadable replies.
            mView.onFailure("请检查网络连接");
        }
    };

    /**
     * 获取每日确认费用单列表
     */
    @Override
    public void getDailyFeeList(String inoutId, String startTime, String endTime, int pageNum) {
        // With no view attached nothing is sent, so no callback can fire later.
        if(!isViewAttached()) return;
        try {
            Map<String, Object> map = new HashMap<>(8);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("inoutId", inoutId);
            // state "0", pageSize 10 and sort 0 are fixed here; only the filters and pageNum come
            // from the caller.
            map.put("state", "0");
            map.put("startTime", startTime);
            map.put("endTime", endTime);
            map.put("pageNum", pageNum);
            map.put("pageSize", 10);
            map.put("sort", 0);
            // The request runs asynchronously, and every page shares one callback, so overlapping
            // page requests report to the view in the order their replies arrive.
            mModel.getDailyFeeList(map).enqueue(mgetDailyFeeListCallback);
        } catch (Exception e) {
            // Errors while building or enqueuing are only logged; the view gets no failure call in
            // that case.
            e.printStackTrace();
        }
    }

    @Override
    public void confirmCost(List<String> ids, String duration) {
        if(!isViewAttached()) return;
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(3);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("ids", TextUtils.join(",", ids));
            map.put("duration", duration);
            mModel.confirmCost(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A null body hides the loading indicator and reports a failure.
                    if(!isViewAttached()) return;
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // Read as a plain ResultInfo because only the code and message are
                            // used.
                            ResultInfo info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo>() {
                            }.getType());
                            if (info != null) {
                                if ("200".equals(info.getCode())) {
                                    if(mView!=null){
                                        // Success does not call hideLoading.
                                        mView.onSuccessConfirm();
                                    }
                                } else {
                                    mView.hideLoading();
                                    mView.onFailure(info.getMessage());
                                }
                            } else {
                                mView.hideLoading();
                                mView.onFailure("无法连接服务器");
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
                    if(!isViewAttached()) return;
                    mView.hideLoading();
                    // Unlike the list callback, a transport error here reuses the message used for
                    // unreadable replies.
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
