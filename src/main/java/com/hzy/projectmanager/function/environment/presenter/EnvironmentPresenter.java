/*
 * Loads real-time environment data for one device and project and passes the parsed
 * EnvironmentBean to the attached view. getInvoiceById puts the stored uuid, the device id and the
 * project id into a map, then enqueues the model's Call with a shared callback. A "200" code leads
 * to onSuccess and then hideLoading. Other codes, a null parse result or a read error lead to
 * onNoSuccess and then hideLoading. A transport failure goes to onError.
 */
package com.hzy.projectmanager.function.environment.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.function.environment.contract.EnvironmentContract;
import com.hzy.projectmanager.function.environment.model.EnvironmentModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnvironmentPresenter extends BaseMvpPresenter<EnvironmentContract.View> implements EnvironmentContract.Presenter {//View层的泛型决定View层中去实现

    /**
     * Created once in the constructor and used for every request.
     */
    private EnvironmentContract.Model mModel;

    public EnvironmentPresenter() {
        mModel = new EnvironmentModel();
    }

    /**
     * One callback instance serves every request. Each method first returns if the view has
     * detached while the call was in flight.
     */
    private Callback<ResponseBody>
            getInvoiceById = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // When Retrofit gives no body, as it does for unsuccessful HTTP responses, no view
            // method is called.
            if (body != null) {
                try {
                    // body.string() reads the whole stream once. A read failure lands in the
                    // IOException branch below.
                    ResultInfo<EnvironmentBean> resultInfo = (ResultInfo<EnvironmentBean>) GsonParse.parseJson
                            (body.string(),
                                    new TypeToken<ResultInfo<EnvironmentBean>>() {
                                    }.getType());
                    if (resultInfo != null) {
                        EnvironmentBean result = resultInfo.getData();
                        // The code is compared as a string, so only exactly "200" counts as
                        // success.
                        if (resultInfo.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onSuccess(result);
                                mView.hideLoading();
                            }
                        } else {
                            mView.onNoSuccess();
                            mView.hideLoading();
                        }
                    } else {
                        mView.onNoSuccess();
                        mView.hideLoading();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onNoSuccess();
                    mView.hideLoading();
                }
            }
        }
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    @Override
    public void getInvoiceById(String deviceName, String projectId) {

        // With no view attached, this returns before any request is built or sent.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<String, Object>(2);
            // The uuid is read from SPUtils on every call, so a changed stored value is used by
            // the next request.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("deviceId", deviceName);
            map.put("projectId", projectId);
            // enqueue returns at once; the result arrives later in the getInvoiceById callback.
            mModel.getInvoiceById(map).enqueue(getInvoiceById);
        } catch (Exception e) {
            // Any exception while building or enqueuing is only printed, and the view is not told.
            e.printStackTrace();
        }
    }
}
