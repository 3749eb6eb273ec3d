/*
 * Drives an energy-consumption form: it loads the list of energy types, and it creates, updates or
 * confirms a consumption record through calls from AddEnergyModel. The three write requests share
 * one callback, which reads a ResultInfo and sends code "200" to onSaveSuccess and any other code
 * to onSaveFail, each with the server message. Every callback first checks that a view is still
 * attached, then hides loading. Read errors and network failures go to onError. Each write request
 * also carries the value stored in SPUtils under "uuid".
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.function.machinery.contract.AddEnergyContract;
import com.hzy.projectmanager.function.machinery.model.AddEnergyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddEnergyPresenter extends BaseMvpPresenter<AddEnergyContract.View> implements AddEnergyContract.Presenter {

    private AddEnergyContract.Model mModel;

    public AddEnergyPresenter() {
        mModel = new AddEnergyModel();
    }

    /**
     * Parses the body straight into a list of EnergyTypeBean with no result-code check. When
     * Retrofit gives a null body, as it does for a non-2xx status, only hideLoading runs.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    // The anonymous TypeToken subclass keeps the generic List<EnergyTypeBean> type
                    // that Gson needs at runtime. string() reads the whole body and may throw
                    // IOException, which is caught below.
                    List<EnergyTypeBean> bean = GsonParse.parseJson(responseBody.string(), new TypeToken<List<EnergyTypeBean>>() {
                    }.getType());
                    mView.onTypeSuccess(bean);
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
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

    /**
     * Enqueues only when a view is attached, and the result arrives through mTypeCallback.
     */
    @Override
    public void getEnergyType() {
        if (isViewAttached()) {
            mModel.getEnergyData().enqueue(mTypeCallback);
        }
    }

    /**
     * Shared by saveEnergy, updateEnergy and confirmEnergy, so the view cannot tell from the
     * callback which of the three finished.
     */
    private Callback<ResponseBody> mSaveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    ResultInfo<String> info = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    // A null parse result leaves the view with only hideLoading called.
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            mView.onSaveSuccess(info.getMessage());
                        } else {
                            mView.onSaveFail(info.getMessage());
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
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onError(t);
        }
    };

    /**
     * Sends the new record as multipart: each text field becomes a RequestBody part, and the image
     * paths in list go through Utils.compressImage as parts named "attachment". Loading is shown
     * before the call and hidden in mSaveCallback.
     */
    @Override
    public void saveEnergy(String inoutId, String consumption_type,
                           String consumption_unit, String unit_price, String consumption_count, String sum,
                           String operate_date, String operat, String remarks, String repair_date, List<String> list) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A capacity of 11 rounds up to a table of 16 with a resize threshold of 12, so the eleven
        // entries below fit without rehashing.
        Map<String, RequestBody> map = new HashMap<>(11);
        map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
        map.put("inoutId", Utils.toRequestBody(inoutId));
        map.put("consumption_type", Utils.toRequestBody(consumption_type));
        map.put("consumption_unit", Utils.toRequestBody(consumption_unit));
        map.put("consumption_count", Utils.toRequestBody(consumption_count));
        map.put("unit_price", Utils.toRequestBody(unit_price));
        map.put("sum", Utils.toRequestBody(sum));
        map.put("operate_date", Utils.toRequestBody(operate_date));
        // The operat argument is sent under the key "operator".
        map.put("operator", Utils.toRequestBody(operat));
        map.put("remarks", Utils.toRequestBody(remarks));
        map.put("repair_date", Utils.toRequestBody(repair_date));

        List<MultipartBody.Part> parts = Utils.compressImage(list, "attachment");
        mModel.saveEnergy(map, parts).enqueue(mSaveCallback);
    }

    /**
     * Unlike saveEnergy, sends a plain map with camelCase keys such as consumptionCount and
     * unitPrice, and no attachments.
     */
    @Override
    public void updateEnergy(String id, String consumption_count,
                             String unit_price, String sum) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(5);
        map.put("id", id);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("consumptionCount", consumption_count);
        map.put("unitPrice", unit_price);
        map.put("sum", sum);
        mModel.updateEnergy(map).enqueue(mSaveCallback);
    }

    /**
     * The price argument is sent under the consumptionCount key, and only id, uuid and that value
     * go to the server.
     */
    @Override
    public void confirmEnergy(String id, String price) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(3);
        map.put("id", id);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("consumptionCount", price);
        mModel.confirmEnergy(map).enqueue(mSaveCallback);
    }
}
