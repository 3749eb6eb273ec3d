/*
 * Fetches two lookup lists from the server, device types and device names, and caches each in a
 * field that the view reads later through getTypeBean and getNameBean. getDeviceTypeList and
 * getDeviceNameList each start an asynchronous Retrofit call. The callback for each call parses
 * the JSON body with Gson and stores the data only when the reply code is "200". The view is never
 * pushed the new data, so it must call a getter after the reply arrives. Before the first
 * successful reply a getter returns null, and a failed or non-200 reply leaves the last stored
 * list in place.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.EquipmentLeaveContract;
import com.hzy.projectmanager.function.machinery.model.EquipmentLeaveModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquipmentLeavePresenter extends BaseMvpPresenter<EquipmentLeaveContract.View>
        implements EquipmentLeaveContract.Presenter {
    /**
     * Set only by mTypeCallback on a "200" reply, and null until then; a later failure does not
     * clear it.
     */
    private List<DeviceTypeBean> typeBeans;
    private List<DeviceNameBean> nameBeans;

    /**
     * Handles the type-list reply. It does nothing once the view has detached; otherwise it hides
     * the loading indicator and then parses the body.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // body.string() reads the stream and can throw IOException, which is only
                    // printed. The TypeToken keeps the generic element type, so Gson builds
                    // DeviceTypeBean items rather than plain maps.
                    MyResultInfo info = GsonParse.parseJson(body.string(),
                            new TypeToken<MyResultInfo<List<DeviceTypeBean>>>() {
                            }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            // The cast is needed because info is declared as a raw MyResultInfo,
                            // so getData returns Object.
                            typeBeans = (List<DeviceTypeBean>) info.getData();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // On a transport failure only the loading indicator is hidden, and the cached list stays
        // as it was.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
        }
    };
    /**
     * Works the same way as mTypeCallback for the name list and fills nameBeans instead.
     */
    private Callback<ResponseBody> mNameCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    MyResultInfo info = GsonParse.parseJson(body.string(),
                            new TypeToken<MyResultInfo<List<DeviceNameBean>>>() {
                            }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            nameBeans = (List<DeviceNameBean>) info.getData();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
        }
    };

    private EquipmentLeaveContract.Model mModel = new EquipmentLeaveModel();

    @Override
    public void getDeviceTypeList() {
        if (!isViewAttached()) return;
        // Sends the uuid read from SPUtils and a fixed "1"; the reply is handled by mTypeCallback.
        mModel.getTypeList(SPUtils.getInstance().getString("uuid"),
                        "1")
                .enqueue(mTypeCallback);
    }

    @Override
    public void getDeviceNameList() {
        if (!isViewAttached()) return;
        // The map holds the single "type" entry, and unlike the type-list request it carries no
        // uuid.
        Map<String, Object> map = new HashMap<>(1);
        map.put("type", "2");
        mModel.getTypeName(map).enqueue(mNameCallback);
    }

    @Override
    public List<DeviceTypeBean> getTypeBean() {
        return typeBeans;
    }

    @Override
    public List<DeviceNameBean> getNameBean() {
        return nameBeans;
    }
}
