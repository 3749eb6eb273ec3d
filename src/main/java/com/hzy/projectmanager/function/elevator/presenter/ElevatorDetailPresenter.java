/*
 * Fetches one elevator's real-time detail by id and reports it to the attached view. getInfo sends
 * the saved uuid and the id through the model and enqueues a callback created for that one
 * request. The callback parses a ResultInfo that wraps ElevatorDetailBean and calls onSuccess only
 * for result code "200". An empty body, a bad code and an unreadable body all share one failure
 * message, while a transport failure in onFailure uses a different message.
 */
package com.hzy.projectmanager.function.elevator.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.elevator.bean.ElevatorDetailBean;
import com.hzy.projectmanager.function.elevator.contract.ElevatorDetailContract;
import com.hzy.projectmanager.function.elevator.model.ElevatorDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElevatorDetailPresenter extends BaseMvpPresenter<ElevatorDetailContract.View> implements ElevatorDetailContract.Presenter {

    private ElevatorDetailContract.Model mModel;

    public ElevatorDetailPresenter() {
        mModel = new ElevatorDetailModel();
    }

    @Override
    public void getInfo(String id) {
        // With no view attached, nothing is requested and no loading indicator is shown.
        if (!isViewAttached())
            return;
        // Covers only the synchronous setup and the enqueue. An exception there hides the loading
        // indicator and is printed, but onFail is not called.
        try {
            mView.showLoading();

            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);

            mModel.getInfo(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Checked again because the view may detach while the request is in flight.
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    // A null body, such as from an HTTP error status, is reported through onFail.
                    if (body != null) {
                        try {
                            ResultInfo<ElevatorDetailBean> resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ElevatorDetailBean>>() {
                            }.getType());
                            // The data is passed on without a null check, so onSuccess receives
                            // whatever the "200" result holds.
                            if (resultInfo != null && "200".equals(resultInfo.getCode())) {
                                ElevatorDetailBean data = resultInfo.getData();
                                mView.onSuccess(data);
                            } else {
                                mView.onFail("获取数据失败");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onFail("获取数据失败");
                        }
                    } else {
                        mView.onFail("获取数据失败");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure still hides the loading indicator so it does not stay on
                    // screen.
                    if (!isViewAttached())
                        return;

                    mView.hideLoading();
                    mView.onFail("网络连接失败");
                }
            });
        } catch (Exception e) {
            if (!isViewAttached())
                return;

            mView.hideLoading();
            e.printStackTrace();
        }


    }
}
