/*
 * Loads the daily fee records for one in/out entry and sends the confirmed list back to the
 * server. getDailyFeeList shows loading and enqueues a query. On a "200" code, the query's
 * callback hands the parsed ExitDeviceNewBean list to the view. confirmDailyFee serialises the
 * beans to JSON and posts them, and its callback reports confirmSuccess or passes on the server's
 * message. Both callbacks return early once the view is detached, and both send read errors and
 * transport failures to onError.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.machinery.bean.ExitDeviceNewBean;
import com.hzy.projectmanager.function.machinery.contract.ExitDeviceNewContract;
import com.hzy.projectmanager.function.machinery.model.ExitDeviceNewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExitDeviceNewPresenter extends BaseMvpPresenter<ExitDeviceNewContract.View>
        implements ExitDeviceNewContract.Presenter {


    /**
     * Query callback. When the body is missing, it only hides loading. A non-200 code or a null
     * parse result reaches no view method, so the view keeps whatever it showed before.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body == null) return;
            try {
                // Typed directly as ResultInfo<List<ExitDeviceNewBean>>, so getData goes to
                // onSuccess without a cast.
                ResultInfo<List<ExitDeviceNewBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<ExitDeviceNewBean>>>() {
                }.getType());
                if (info != null) {
                    if ("200".equals(info.getCode())) {
                        mView.onSuccess(info.getData());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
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
     * Confirm callback. Unlike the query callback, it forwards a non-200 code to the view as
     * info.getMessage() through onFailure.
     */
    private Callback<ResponseBody> mSendCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            try {
                // hideLoading sits inside the try before any parsing, so it runs even when the
                // body is null.
                mView.hideLoading();
                if (body != null) {
                    ResultInfo<LeaseBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseBean>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            mView.confirmSuccess();
                        } else {
                            mView.onFailure(info.getMessage());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private ExitDeviceNewContract.Model mModel = new ExitDeviceNewModel();

    @Override
    public void getDailyFeeList(String inoutId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Four keys fill the map. "state" is fixed to "1", and both time bounds are sent as empty
        // strings rather than left out.
        Map<String, Object> map = new HashMap<>(4);
        map.put("inoutId", inoutId);
        map.put("state", "1");
        map.put("startTime", "");
        map.put("endTime", "");
        mModel.getDailyFeeList(map).enqueue(mCallback);
    }

    @Override
    public void confirmDailyFee(List<ExitDeviceNewBean> exitDeviceNewBeans) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The whole list is sent as one JSON string under dayCostList, using a new Gson on each
        // call. An empty list is serialised as "[]".
        String dayCostList = new Gson().toJson(exitDeviceNewBeans);
        Map<String, Object> map = new HashMap<>(2);
        // The uuid is read from SPUtils each time this runs, so the request carries whatever value
        // is stored at that moment.
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("dayCostList", dayCostList);

        mModel.confirmDailyFee(map).enqueue(mSendCallback);
    }
}
