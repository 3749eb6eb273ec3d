/*
 * Loads one page of energy records for equipment with the fixed state "exit", using the keyword,
 * equipment, project, type and entry-date filters from the view. getEnergyData builds an
 * eleven-entry parameter map, adds the stored user uuid and enqueues the model call with
 * mCallback. The callback turns a "200" reply into the record list and any other code into an
 * empty list, so each parsed, non-null result gives the view a list. Network failures only hide
 * the loading indicator and pass no error to the view.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EnergyOfflineContract;
import com.hzy.projectmanager.function.machinery.model.EnergyOfflineModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyOfflinePresenter extends BaseMvpPresenter<EnergyOfflineContract.View> implements EnergyOfflineContract.Presenter {

    private EnergyOfflineContract.Model mModel;

    public EnergyOfflinePresenter() {
        mModel = new EnergyOfflineModel();
    }

    @Override
    public void getEnergyData(String keyword, int pageNo, String equipmentId, String projectId, String typeId, String actualStartEnterDate, String actualEndEnterDate) {
        if (!isViewAttached()) {
            return;
        }
        // Eleven entries are put, and a capacity of 11 rounds up to 16 buckets with a threshold of
        // 12, so the map never resizes.
        Map<String, Object> map = new HashMap<>(11);
        // Read through SPUtils on every call rather than cached, so a changed value is used by the
        // next request.
        String uuid = SPUtils.getInstance().getString("uuid");
        map.put("uuid", uuid);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("equipmentId", equipmentId);
        map.put("projectId", projectId);
        map.put("typeId", typeId);
        // The fixed state "exit" is the only parameter that differs from the request built in
        // EnergyOnlinePresenter.
        map.put("state", "exit");
        map.put("actualStartEnterDate", actualStartEnterDate);
        map.put("actualEndEnterDate", actualEndEnterDate);
        map.put("keyword", keyword);
        // sourceList is sent as a fixed comma-separated string and is not taken from the caller.
        map.put("sourceList", "2,3");
        mModel.getEnergyData(map).enqueue(mCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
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
                    Type type = new TypeToken<MyResultInfo<List<EnergyBean>>>() {
                    }.getType();
                    MyResultInfo<List<EnergyBean>> result = GsonParse.parseJson(string, type);
                    if (result != null) {
                        if ("200".equals(result.getCode())) {
                            mView.onSuccess(result.getData());
                        } else {
                            // A code other than "200" still calls onSuccess, with an empty list,
                            // so the view handles it the same way as a page with no records.
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    // A read failure is printed only, and hideLoading has already run above.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // The failure's Throwable is not passed on, so the view sees only the indicator being
            // hidden.
            mView.hideLoading();
        }
    };
}
