/*
 * Requests the real-time location for one helmet and user in the stored project and hands it to
 * the view. getDeviceLocation reads "project_id" from SPUtils, shows loading and enqueues a call
 * whose reply goes to the mDeviceLocationCallback field. That callback hides loading, reports
 * "500" or "400" codes with the server's message, and passes on any non-null RealTimeInfo.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.helmet.bean.RealTimeInfo;
import com.hzy.projectmanager.function.helmet.contract.RealTimeContract;
import com.hzy.projectmanager.function.helmet.model.RealTimeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 人员定位Presenter层
 */
public class RealTimePresenter extends BaseMvpPresenter<RealTimeContract.View> implements RealTimeContract.Presenter {
    private RealTimeContract.Model mModel;

    public RealTimePresenter() {
        mModel = new RealTimeModel();
    }

    /**
     * 定位数据
     * @param helmetId
     * @param userId
     */
    @Override
    public void getDeviceLocation(String helmetId,String userId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>(3);
        // The project id is read from shared preferences at call time, so each request uses the
        // value stored at that moment.
        map.put("projectId", SPUtils.getInstance().getString("project_id"));
        map.put("helmetId", helmetId);
        map.put("userId", userId);
        mModel.getRealTimeLocation(map).enqueue(mDeviceLocationCallback);
    }

    //实时定位回调
    private Callback<ResponseBody> mDeviceLocationCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                String string = body.string();
                Log.e("mDeviceLocationCallback",string);
                ResultInfo<RealTimeInfo> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<RealTimeInfo>>() {}.getType());
                // The failure check and the data check below are separate ifs. So a "400" or "500"
                // reply carrying data calls refreshfail with its message and then
                // refreshDeviceList.
                if(resultInfo!=null && (resultInfo.getCode().equals("500") || resultInfo.getCode().equals("400"))){
                    mView.refreshfail(resultInfo.getMessage());
                }
                if(resultInfo!=null && resultInfo.getData()!=null){
                    mView.refreshDeviceList(resultInfo.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Read and parse errors, and a null code, end here with the same fixed message
                // that onFailure uses.
                mView.refreshfail("连接失败！");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.refreshfail("连接失败！");

        }
    };
}
