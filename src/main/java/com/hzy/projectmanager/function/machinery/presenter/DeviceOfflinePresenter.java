/*
 * Loads one page of equipment records in the "exit" state and hands them to the attached view.
 * getData builds the query map from its arguments plus the stored uuid and enqueues the Model's
 * getLeaveData call with the shared mCallback. mCallback parses the JSON reply and reports success
 * or error back to the view. Both the entry point and each callback first check that a view is
 * still attached.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.DeviceOfflineContract;
import com.hzy.projectmanager.function.machinery.model.DeviceOfflineModel;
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

public class DeviceOfflinePresenter extends BaseMvpPresenter<DeviceOfflineContract.View> implements DeviceOfflineContract.Presenter {
    private DeviceOfflineContract.Model mModel;

    public DeviceOfflinePresenter() {
        mModel = new DeviceOfflineModel();
    }

    @Override
    public void getData(String keyword, int pageNo, String equipmentId, String projectId, String typeId, String startDate, String endDate, String supplierId) {
        // Returning early when no view is attached means no request is sent, so no reply can try
        // to update a view that is gone.
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(11);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNo", pageNo);
        // Page size is fixed at 10, so callers move through the results only by changing pageNo.
        map.put("pageSize", 10);
        map.put("keyword", keyword);
        map.put("equipmentId", equipmentId);
        map.put("projectId", projectId);
        map.put("typeId", typeId);
        // The "exit" state filter is the only value that differs from the query
        // DeviceOnlinePresenter.getData builds.
        map.put("state", "exit");
        map.put("actualStartEnterDate", startDate);
        map.put("actualEndEnterDate", endDate);
        // sourceList is sent as one comma-joined string rather than as a list.
        map.put("sourceList","2,3");
        map.put("supplierId",supplierId);
        mModel.getLeaveData(map).enqueue(mCallback);
    }



    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body == null) return;
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
                // can build EquipmentLeaveBean items instead of plain maps.
                Type type = new TypeToken<MyResultInfo<List<EquipmentLeaveBean>>>() {
                }.getType();
                // body.string() reads the whole stream and may throw IOException, which the catch
                // below routes to onError.
                MyResultInfo<List<EquipmentLeaveBean>> result = GsonParse.parseJson(body.string(), type);
                // A null parse result or any code other than "200" ends here with no view
                // callback.
                if (result != null && "200".equals(result.getCode())) {
                    List<EquipmentLeaveBean> social = result.getData();
                    mView.onSuccess(social);
                }

            } catch (IOException e) {
                e.printStackTrace();
                mView.onError(e);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

}
