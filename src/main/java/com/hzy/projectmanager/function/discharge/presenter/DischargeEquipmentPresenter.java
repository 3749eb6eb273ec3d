/*
 * Loads the discharge equipment list and a single device's detail, and hands the results to the
 * attached view. getUnloadingPlatformList builds a paged, filtered parameter map and getDetail
 * builds a two-key map. Each is sent through DischargeEquipmentModel and enqueued with its own
 * callback field. The callbacks use the view from BaseMvpPresenter and check that it is still
 * attached before touching it, since responses arrive asynchronously. Both callbacks parse the
 * body as a ResultInfo and treat only code "200" as carrying data.
 */
package com.hzy.projectmanager.function.discharge.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.discharge.bean.DischargeDetailBean;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.function.discharge.contract.DischargeEquipmentContract;
import com.hzy.projectmanager.function.discharge.model.DischargeEquipmentModel;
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

public class DischargeEquipmentPresenter extends BaseMvpPresenter<DischargeEquipmentContract.View>
        implements DischargeEquipmentContract.Presenter {

    private DischargeEquipmentContract.Model mModel;

    public DischargeEquipmentPresenter() {
        mModel = new DischargeEquipmentModel();
    }

    @Override
    public void getUnloadingPlatformList(String keyWord, int page, String bottomLayerId, String bottomLayerName,
                                         String bottomLayerAddress) {
        // With no attached view there is nothing to report to, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Capacity 8 matches the eight keys put below.
        Map<String, Object> param = new HashMap<>(8);
        param.put("projectId", FunctionProjectUtil.getFunctionProjectId("function_xljc"));
        param.put("uuid", SPUtils.getInstance().getString("uuid"));
        param.put("keyWord", keyWord);
        param.put("page", page);
        // Page size is fixed at 10; page is passed on as the caller gives it.
        param.put("size", 10);
        param.put("unloadId", bottomLayerId);
        param.put("unloadName", bottomLayerName);
        param.put("unloadAddress", bottomLayerAddress);
        mModel.getUnloadingPlatformList(param).enqueue(mCallback);
    }
    /**
     * All list requests share this one callback, so overlapping page loads report to the view in
     * whatever order their responses arrive.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            // A null body, such as from an HTTP error status, hides loading and is reported to the
            // view through onError.
            if (body != null) {
                try {
                    // string() reads the whole body into memory and may throw the IOException that
                    // the catch below reports.
                    String string = body.string();
                    ResultInfo resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<List<DischargeEquipmentBean>>>() {
                    }.getType());
                    // If parsing yields null, the view is told through onError.
                    if (resultInfo != null) {
                        // Comparing from the literal keeps a null code from throwing; a null code
                        // falls into the else branch.
                        if ("200".equals(resultInfo.getCode())) {
                            // The cast is unchecked, and whatever data holds, including null,
                            // reaches the view as it is.
                            mView.onSuccess((List<DischargeEquipmentBean>) resultInfo.getData());
                        } else {
                            // Any other code, for example "500", reaches the view as an empty list
                            // rather than through onError.
                            mView.onSuccess(new ArrayList<DischargeEquipmentBean>());
                        }
                    } else {
                        mView.onError(new IOException("Unparseable response"));
                    }
                } catch (IOException e) {
                    // A read failure is logged and reported to the view.
                    e.printStackTrace();
                    mView.onError(e);
                }
            } else {
                // For example, a 404 status gives the message "HTTP 404".
                mView.onError(new IOException("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // A request that got no response ends loading and passes its Throwable to the view.
            mView.hideLoading();
            mView.onError(t);
        }
    };

    @Override
    public void getDetail(String equipmentUuid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Capacity 2 for the two keys; a detail lookup sends no projectId and no paging.
        Map<String, Object> param = new HashMap<>(2);
        param.put("uuid", SPUtils.getInstance().getString("uuid"));
        param.put("deviceId", equipmentUuid);
        mModel.getDetail(param).enqueue(mDetailCallback);
    }

    /**
     * Unlike mCallback, a null body, a null parse result or a read failure only hides loading, and
     * none of them ends in onDetailSuccess or onError.
     */
    private Callback<ResponseBody> mDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    String string = body.string();
                    ResultInfo resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<DischargeDetailBean>>() {
                    }.getType());
                    if (resultInfo != null) {
                        if ("200".equals(resultInfo.getCode())) {
                            mView.onDetailSuccess((DischargeDetailBean) resultInfo.getData());
                        } else {
                            // A non-200 code reaches the view as a null detail, so onDetailSuccess
                            // must accept null.
                            mView.onDetailSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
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
