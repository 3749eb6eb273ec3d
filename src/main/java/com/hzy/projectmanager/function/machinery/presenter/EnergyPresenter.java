/*
 * Fetches two lookup lists, device types and device names, and keeps each in a field for the view
 * to read later through getTypeBean and getNameBean. getDeviceTypeList passes the stored uuid and
 * a fixed "1" to the model, and getDeviceNameList sends a map with the type "2". The callbacks
 * store the parsed data only on a "200" code and do not notify the view. A getter therefore
 * returns null until its reply has arrived and been accepted, and it keeps the earlier list when a
 * later reply fails or carries another code. The two requests run independently and can finish in
 * either order.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EnergyContract;
import com.hzy.projectmanager.function.machinery.model.EnergyModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyPresenter extends BaseMvpPresenter<EnergyContract.View> implements EnergyContract.Presenter {

    private EnergyContract.Model mModel;
    /**
     * Null until mTypeCallback accepts a reply, then replaced as a whole by each later accepted
     * reply.
     */
    private List<DeviceTypeBean> typeBeans;
    /**
     * Null until mNameCallback accepts a reply; like typeBeans, it is only ever replaced, never
     * merged.
     */
    private List<DeviceNameBean> nameBeans;

    public EnergyPresenter() {
        mModel = new EnergyModel();
    }

    @Override
    public void getDeviceTypeList() {
        if(!isViewAttached()){
            return;
        }
        String uuid = SPUtils.getInstance().getString("uuid");
        // The type list call takes the uuid and the fixed "1" as two separate arguments rather
        // than as a map.
        mModel.getTypeList(uuid, "1").enqueue(mTypeCallback);
    }

    @Override
    public void getDeviceNameList() {
        if(!isViewAttached()){
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        // Only the fixed type "2" is sent, and no uuid is added to this request.
        map.put("type", "2");
        mModel.getTypeName(map).enqueue(mNameCallback);
    }

    @Override
    public List<DeviceTypeBean> getTypeBean() {
        // Returns the stored list itself without copying it, or null before the first accepted
        // reply.
        return typeBeans;
    }

    @Override
    public List<DeviceNameBean> getNameBean() {
        // Same contract as getTypeBean, tied to mNameCallback.
        return nameBeans;
    }

    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()){
                return;
            }
            // hideLoading runs on every reply that finds the view attached, whether or not the
            // list is accepted.
            mView.hideLoading();
            ResponseBody body = response.body();
            if(body != null){
                try {
                    String string = body.string();
                    Type type = new TypeToken<MyResultInfo<List<DeviceTypeBean>>>() {
                    }.getType();
                    MyResultInfo<List<DeviceTypeBean>> result = GsonParse.parseJson(string, type);
                    if(result != null){
                        if("200".equals(result.getCode())){
                            // The view is not told here and sees the new list only on its next
                            // getTypeBean call.
                            typeBeans = result.getData();
                        }
                    }
                } catch (IOException e) {
                    // The failure is printed and typeBeans keeps whatever it held before.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached()){
                return;
            }
            mView.hideLoading();
        }
    };

    private Callback<ResponseBody> mNameCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if(!isViewAttached()){
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if(body != null){
                try {
                    String string = body.string();
                    Type type = new TypeToken<MyResultInfo<List<DeviceNameBean>>>() {
                    }.getType();
                    MyResultInfo<List<DeviceNameBean>> result = GsonParse.parseJson(string, type);
                    if(result != null){
                        if("200".equals(result.getCode())){
                            // Assigned only on "200", so any other code leaves the previous list
                            // or null in place.
                            nameBeans = result.getData();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if(!isViewAttached()){
                return;
            }
            // A network failure leaves nameBeans unchanged and gives the view no error.
            mView.hideLoading();
        }
    };
}
