/*
 * Loads one page of devices by keyword and gives the view the total count along with that page's
 * DeviceHomeBean list. getDate builds a four-entry query map with the stored "uuid" and enqueues
 * it. mCallback calls onSuccess only when the result code is "200". Other codes, a null body or a
 * read error leave the view with only hideLoading.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.DeviceHomeContract;
import com.hzy.projectmanager.function.machinery.model.DeviceHomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceHomePresenter extends BaseMvpPresenter<DeviceHomeContract.View>
        implements DeviceHomeContract.Presenter {

    private DeviceHomeContract.Model mModel;

    public DeviceHomePresenter() {
        mModel = new DeviceHomeModel();
    }

    /**
     * Success, skipped and failure cases all hide loading first, but only after confirming a view
     * is attached.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody responseBody = response.body();
            try {
                if (responseBody != null) {
                    MyResultInfo<List<DeviceHomeBean>> info = GsonParse.parseJson(responseBody.string(), new TypeToken<MyResultInfo<List<DeviceHomeBean>>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            List<DeviceHomeBean> beans = info.getData();
                            mView.onSuccess(info.getTotal(),beans);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A network failure hides the loading indicator and reports nothing else to the view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
        }
    };

    /**
     * Paging values are sent as ints under pageNo and pageSize.
     */
    @Override
    public void getDate(String uuid, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }

        // The uuid argument goes under "keyword", and the "uuid" key is filled from the value
        // stored in SPUtils.
        Map<String, Object> map = new HashMap<>(4);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        map.put("keyword", uuid);
        mModel.getDevices(map).enqueue(mCallback);
    }
}
