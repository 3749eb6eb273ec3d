/*
 * Loads one meter's detail data and delivers it to the attached view. getData shows the view's
 * loading state, builds the request parameters and enqueues the call from ElectricDetailModel. The
 * single shared callback ends the loading state, reads the raw body as JSON into a ResultInfo
 * wrapper and passes its data on. Both the request and each reply are skipped when no view is
 * attached.
 */
package com.hzy.projectmanager.function.water.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.water.bean.ElectricDetailBean;
import com.hzy.projectmanager.function.water.contract.ElectricDetailContract;
import com.hzy.projectmanager.function.water.model.ElectricDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ElectricDetailPresenter extends BaseMvpPresenter<ElectricDetailContract.View> implements ElectricDetailContract.Presenter {
    private ElectricDetailContract.Model mModel;

    public ElectricDetailPresenter() {
        mModel = new ElectricDetailModel();
    }

    @Override
    public void getData(String id, String mode, String type, String time) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A capacity of 5 rounds up to a table of 8 with a resize threshold of 6, so the five
        // entries go in without rehashing.
        Map<String, Object> map = new HashMap<>(5);
        // The uuid is read from SPUtils storage on every request rather than kept in the
        // presenter.
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("meterId", id);
        map.put("type", type);
        map.put("mode", mode);
        map.put("time", time);
        Call<ResponseBody> call = mModel.getData(map);
        /**
         * 方法执行在主线程
         */
        call.enqueue(mCallback);
    }

    /**
     * One callback instance serves every request from this presenter, so it keeps no per-request
     * state.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Loading ends before the body is inspected, so it is dismissed whether the reply
            // succeeds, fails to read or carries another code.
            mView.hideLoading();

            ResponseBody body = response.body();
            ResultInfo<ElectricDetailBean> result;

            // With a code other than "200" the view receives neither success nor error, so it only
            // sees the loading end; a null body (an HTTP error status) is reported as an error.
            if (body != null) {
                try {
                    // string() consumes the body stream, so it is read only once; a read failure
                    // lands in the IOException branch.
                    String data = body.string();
                    // The anonymous TypeToken subclass keeps the generic argument that erasure
                    // would drop, so Gson can build an ElectricDetailBean inside the wrapper.
                    Type type = new TypeToken<ResultInfo<ElectricDetailBean>>() {
                    }.getType();
                    result = GsonParse.parseJson(data, type);
                    if (result != null && "200".equals(result.getCode())) {
                        mView.onSuccess(result.getData());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                mView.onError(new HttpException(response));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(t);
            }
        }
    };
}
