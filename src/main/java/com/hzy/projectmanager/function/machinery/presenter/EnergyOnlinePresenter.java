/*
 * Loads one page of energy records for equipment with the fixed state "enter", filtered by
 * keyword, equipment, project, type and an entry-date range. getEnergyData puts eleven values,
 * including the stored uuid, a page size of 10 and a fixed source list, into a map and enqueues
 * the model call with mCallback. mCallback hides the loading indicator and gives the view the
 * parsed list on "200" or an empty list on any other code. Read failures and network failures
 * produce no result call, only the hidden indicator.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EnergyOnlineContract;
import com.hzy.projectmanager.function.machinery.model.EnergyOnlineModel;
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

public class EnergyOnlinePresenter extends BaseMvpPresenter<EnergyOnlineContract.View> implements EnergyOnlineContract.Presenter {

    private EnergyOnlineContract.Model mModel;

    public EnergyOnlinePresenter() {
        mModel = new EnergyOnlineModel();
    }

    @Override
    public void getEnergyData(String keyword, int pageNo, String equipmentId, String projectId, String typeId, String actualStartEnterDate, String actualEndEnterDate) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> map = new HashMap<>(11);
        // The uuid comes from SPUtils each time the method runs, so the value is never held in
        // this presenter.
        String uuid = SPUtils.getInstance().getString("uuid");
        map.put("uuid", uuid);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("equipmentId", equipmentId);
        map.put("projectId", projectId);
        map.put("typeId", typeId);
        // Apart from this state value of "enter", the parameters match those sent by
        // EnergyOfflinePresenter.
        map.put("state", "enter");
        map.put("actualStartEnterDate", actualStartEnterDate);
        map.put("actualEndEnterDate", actualEndEnterDate);
        map.put("keyword", keyword);
        // The source list is a constant string, the same for every page and every filter.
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
                            // An empty list rather than no call means the view always hears back
                            // once a result is parsed, even when the server rejects the query.
                            mView.onSuccess(new ArrayList<>());
                        }
                    }
                } catch (IOException e) {
                    // Only printed; the view receives neither a list nor an error.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // No error reaches the view here, so a failed page looks like a request that simply
            // ended.
            mView.hideLoading();
        }
    };
}
