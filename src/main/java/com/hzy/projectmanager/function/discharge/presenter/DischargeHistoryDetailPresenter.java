/*
 * Fetches a device's history records ten at a time and delivers each page to the attached view.
 * getHistoryDataList builds the request from the project id, the stored uuid, the device id and
 * the page number, and sends it through DischargeHistoryDetailModel. mCallback parses the body as
 * a ResultInfo holding a list of DischargeHistoryDetailBean. While the view is still attached,
 * each response or failure first hides loading and then calls onSuccess or onError.
 */
package com.hzy.projectmanager.function.discharge.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.discharge.bean.DischargeHistoryDetailBean;
import com.hzy.projectmanager.function.discharge.contract.DischargeHistoryDetailContract;
import com.hzy.projectmanager.function.discharge.model.DischargeHistoryDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DischargeHistoryDetailPresenter extends BaseMvpPresenter<DischargeHistoryDetailContract.View>
        implements DischargeHistoryDetailContract.Presenter {

    private DischargeHistoryDetailContract.Model mModel;

    {
        // The instance initializer sets the model when the presenter is constructed, so no
        // explicit constructor is needed.
        mModel = new DischargeHistoryDetailModel();
    }

    @Override
    public void getHistoryDataList(String equipmentUuid, int page) {
        // No request is sent when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        // Capacity 5 matches the five keys below; size is fixed at 10 per page.
        Map<String, Object> param = new HashMap<>(5);
        param.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_xljc"));
        param.put("uuid", SPUtils.getInstance().getString("uuid"));
        param.put("deviceId", equipmentUuid);
        param.put("page", page);
        param.put("size", 10);
        // All page requests share this one mCallback field, so responses for different pages reach
        // the view in the order they arrive.
        mModel.getHistoryDataList(param).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // A null body, a null parse result or a read failure is reported through onError.
            if (body != null) {
                try {
                    String string = body.string();
                    ResultInfo resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<DischargeHistoryDetailBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            // With code "200" the parsed list is handed over as it is, through an
                            // unchecked cast.
                            mView.onSuccess((List<DischargeHistoryDetailBean>) resultInfo.getData());
                        } else {
                            // Any other code gives the view an empty list, not an error.
                            mView.onSuccess(new ArrayList<DischargeHistoryDetailBean>());
                        }
                    } else {
                        mView.onError(new IOException("Unparseable response"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                mView.onError(new IOException("Empty response body"));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
