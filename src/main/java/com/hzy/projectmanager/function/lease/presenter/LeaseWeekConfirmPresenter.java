/*
 * Confirms a week-settlement record by sending its id and total cost, along with the stored
 * "uuid", to LeaseWeekConfirmModel, then tells the view whether the server accepted it.
 * confirmInout shows loading, builds the parameter map and enqueues an inline callback. A "200"
 * code calls onSuccess(null), and any other code calls onFail with the server message. A transport
 * failure or an unreadable body calls onFail with "无法连接服务器".
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekConfirmContract;
import com.hzy.projectmanager.function.lease.model.LeaseWeekConfirmModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description ：租赁模块周结进出场确认
 */
public class LeaseWeekConfirmPresenter extends BaseMvpPresenter<LeaseWeekConfirmContract.View> implements LeaseWeekConfirmContract.Presenter {

    private LeaseWeekConfirmContract.Model mModel;

    public LeaseWeekConfirmPresenter() {
        mModel = new LeaseWeekConfirmModel();
    }

    /**
     * totalCost is forwarded as the caller's string, without parsing or checking.
     */
    @Override
    public void confirmInout(String id,String totalCost) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request is built; both callbacks hide it.
        mView.showLoading();
        try{
            Map<String, Object> map = new HashMap<>();
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            map.put("totalCost", totalCost);
            // The callback is a new anonymous instance for each call, so every confirmation has
            // its own handler.
            mModel.confirmInout(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // If the view detached while the request was in flight, nothing is hidden and
                    // nothing is reported.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // Only getCode and getMessage are read from the parsed result.
                            ResultInfo resultInfo = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<ResultInfo>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if ("200".equals(resultInfo.getCode())) {
                                    // onSuccess is called with null, so no payload from the
                                    // response is forwarded to the view.
                                    mView.onSuccess(null);
                                } else {
                                    mView.onFail(resultInfo.getMessage());
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed body read is reported the same way as a connection failure.
                            mView.onFail("无法连接服务器");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFail("无法连接服务器");

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
