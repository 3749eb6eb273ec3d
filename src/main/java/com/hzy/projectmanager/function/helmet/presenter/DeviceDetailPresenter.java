/*
 * Fetches one device's detail and asks the server to unbind a device owner, and passes each result
 * to the attached view. Each public method puts its argument into a one-entry parameter map, hands
 * the map to the model and enqueues the returned Retrofit call with a callback held in a field, so
 * the result arrives later on that callback. Both callbacks return early once the view is
 * detached. Both turn parse failures, server refusals and network errors into a noDeviceData
 * prompt. Only the unbind path shows and hides the loading indicator.
 */
package com.hzy.projectmanager.function.helmet.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.info.helmetinfo.DeviceDetailInfo;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.helmet.contract.DeviceDetailContract;
import com.hzy.projectmanager.function.helmet.model.DeviceDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设备详情Presenter
 */
public class DeviceDetailPresenter extends BaseMvpPresenter<DeviceDetailContract.View> implements DeviceDetailContract.Presenter {
    /**
     * Created in the constructor and used by both requests; each public call gets a fresh Call
     * object from it.
     */
    private DeviceDetailContract.Model mModel;

    public DeviceDetailPresenter() {
        mModel = new DeviceDetailModel();
    }

    /**
     * 获取设备详情
     * @param id
     */
    @Override
    public void getDeviceInfo(String id){
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // No view check happens before sending, so a detail request can go out while no view
            // is attached; the callback checks on arrival. Any exception while building or
            // enqueueing the call is only printed, and the view is not told.
            mModel.getDeviceInfo(map).enqueue(mDeviceDetailCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取解绑
     * @param ownUserId
     */
    @Override
    public void getUntie(String ownUserId) {
        // Checked before showLoading because mView is used at once; without a view no unbind
        // request is sent at all.
        if (!isViewAttached()) {
            return;
        }
        try {
            mView.showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("ownUserId", ownUserId);
            mModel.getUntieService(map).enqueue(mDeviceUntieCallback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //解绑回调
    private Callback<ResponseBody> mDeviceUntieCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            // Hidden before parsing, so every outcome below, including a parse exception, leaves
            // the loading indicator off.
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                // string() consumes the body, so the text is read once into a local and then both
                // logged and parsed.
                String string = body.string();
                Log.e("mDeviceUntieCallback",string);
                // Parsed as a raw ResultInfo with no data type, because only the code and message
                // are used.
                ResultInfo resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo>() {}.getType());
                if(resultInfo!=null){
                    // Only code "200" reaches the view as a result; any other code is reported
                    // as a failure.
                    if( ("200").equals(resultInfo.getCode()) ){
                        mView.refreshUntie(resultInfo.getMessage());
                    }else {
                        mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
                    }
                }else {
                    // A body that parses to null gets the no-detail prompt rather than the failure
                    // prompt used for the other error paths.
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
        }
    };

    //获取设备详情回调
    private Callback<ResponseBody> mDeviceDetailCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                String string = body.string();
                Log.e("mDeviceDetailCallback",string);
                ResultInfo<DeviceDetailInfo> resultInfo = GsonParse.parseJson(string, new TypeToken<ResultInfo<DeviceDetailInfo>>() {}.getType());
                // Success needs both a parsed result and non-null data; the code is not checked
                // here, so a reply with any code that carries data still reaches
                // refreshDeviceDetail.
                if(resultInfo!=null && resultInfo.getData()!=null){
                    mView.refreshDeviceDetail(resultInfo.getData());
                }else {
                    mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_no_device_detail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            // No hideLoading here, unlike the unbind callback, because getDeviceInfo never calls
            // showLoading.
            mView.noDeviceData(MyApplication.getContext().getString(R.string.prompt_device_select_failure));

        }
    };


}
