/*
 * Loads one page of devices for a project and type and gives the view the results list from a
 * DeviceHomeNewBean. getDate builds the query map and enqueues it. mCallback turns every parsed
 * response into an onSuccess call, using an empty list when the code is not "200" or no data came
 * back. Read errors and network failures go to onError.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.DeviceHomeNewContract;
import com.hzy.projectmanager.function.machinery.model.DeviceHomeNewModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceHomeNewPresenter extends BaseMvpPresenter<DeviceHomeNewContract.View>
        implements DeviceHomeNewContract.Presenter {

    private DeviceHomeNewContract.Model mModel;

    public DeviceHomeNewPresenter() {
        mModel = new DeviceHomeNewModel();
    }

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
                    // The data here is a single DeviceHomeNewBean that wraps the list, unlike the
                    // flat list used by DeviceHomePresenter.
                    MyResultInfo<DeviceHomeNewBean> info = GsonParse.parseJson(responseBody.string(), new TypeToken<MyResultInfo<DeviceHomeNewBean>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            DeviceHomeNewBean data = info.getData();
                            if (data != null) {
                                // getResults is passed through unchecked, so a null results field
                                // still reaches onSuccess as null.
                                List<DeviceHomeNewBean.DataBeans> beans = data.getResults();
                                mView.onSuccess(beans);
                            } else {
                                // Sending an empty list means the view receives onSuccess for
                                // every parsed response, whatever the code.
                                mView.onSuccess(new ArrayList<>());
                            }
                        } else {
                            mView.onSuccess(new ArrayList<>());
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
            // On failure, onError runs before hideLoading.
            mView.onError(t);
            mView.hideLoading();
        }
    };

    /**
     * No loading indicator is shown before the request.
     */
    @Override
    public void getDate(String uuid, int page, int pageSize, String projectId, String type) {
        if (!isViewAttached()) {
            return;
        }

        // The uuid argument is sent as "keyword", while the "uuid" key takes the value stored in
        // SPUtils. status is always "0".
        Map<String, Object> map = new HashMap<>(6);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("projectId", projectId);
        map.put("type", type);
        map.put("status", "0");
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        map.put("keyword", uuid);
        mModel.getDevices(map).enqueue(mCallback);
    }
}
