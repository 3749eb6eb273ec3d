/*
 * Loads the unloading platform list for the history screen. The request carries the same eight
 * keys as DischargeEquipmentPresenter's list request and goes through DischargeHistoryModel to the
 * same service method. The response is parsed as a list of DischargeEquipmentBean and given to the
 * view through onSuccess. Failures go to onError after loading is hidden. Each path first checks
 * that the view is still attached, because the callback runs after the request returns.
 */
package com.hzy.projectmanager.function.discharge.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.function.discharge.contract.DischargeHistoryContract;
import com.hzy.projectmanager.function.discharge.model.DischargeHistoryModel;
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

public class DischargeHistoryPresenter extends BaseMvpPresenter<DischargeHistoryContract.View>
        implements DischargeHistoryContract.Presenter {

    private DischargeHistoryContract.Model mModel;

    {
        // Set in an instance initializer, which runs each time the presenter is constructed.
        mModel = new DischargeHistoryModel();
    }

    @Override
    public void getUnloadingPlatformList(String keyWord, int page, String bottomLayerId, String bottomLayerName,
                                         String bottomLayerAddress) {
        if (!isViewAttached()) {
            return;
        }
        // Eight keys: the project id, the stored uuid, the keyword, the page, a fixed size of 10,
        // and the three platform filters unloadId, unloadName and unloadAddress.
        Map<String, Object> param = new HashMap<>(8);
        param.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_xljc"));
        param.put("uuid", SPUtils.getInstance().getString("uuid"));
        param.put("keyWord", keyWord);
        param.put("page", page);
        param.put("size", 10);
        param.put("unloadId", bottomLayerId);
        param.put("unloadName", bottomLayerName);
        param.put("unloadAddress", bottomLayerAddress);
        // The request runs asynchronously, and its result comes back through mCallback.
        mModel.getUnloadingPlatformList(param).enqueue(mCallback);
    }
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // Null body or null parse result is reported to the view as an error.
            if (body != null) {
                try {
                    String string = body.string();
                    ResultInfo resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<DischargeEquipmentBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        // The literal comes first, so a null code counts as a non-200 result
                        // instead of throwing.
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onSuccess((List<DischargeEquipmentBean>) resultInfo.getData());
                        } else {
                            // A non-200 code such as "401" yields an empty list, so the view sees
                            // success with no items.
                            mView.onSuccess(new ArrayList<DischargeEquipmentBean>());
                        }
                    } else {
                        mView.onError(new IOException("Unparseable response"));
                    }
                } catch (IOException e) {
                    // Read failures are logged and reported to the view.
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                // Unlike the equipment presenter, this message does not include the HTTP status
                // code.
                mView.onError(new IOException("Empty response body"));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A failed request also hides loading before the error is shown.
            mView.hideLoading();
            mView.onError(t);
        }
    };
}
