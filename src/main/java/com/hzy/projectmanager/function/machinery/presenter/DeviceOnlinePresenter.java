/*
 * Lists equipment records in the "enter" state and submits exit requests for single records.
 * getData queries the Model's getLeaveData, and mCallback turns a "200" reply into a list for the
 * view. sendLeaveRequest shows the loader and posts a JSON body through the Model. mLeaveCallback
 * then reports the outcome to onLeaveResult as a success flag plus a message. Both flows read the
 * user's uuid from SPUtils and do nothing once the view has detached.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.function.machinery.bean.LeaveRequestBean;
import com.hzy.projectmanager.function.machinery.bean.MyResultInfo;
import com.hzy.projectmanager.function.machinery.contract.DeviceOnlineContract;
import com.hzy.projectmanager.function.machinery.model.DeviceOnlineModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceOnlinePresenter extends BaseMvpPresenter<DeviceOnlineContract.View> implements DeviceOnlineContract.Presenter {
    private DeviceOnlineContract.Model mModel;

    public DeviceOnlinePresenter() {
        mModel = new DeviceOnlineModel();
    }

    @Override
    public void getData(String keyword, int pageNo, String equipmentId, String projectId, String typeId, String startDate, String endDate, String supplierId) {
        if (!isViewAttached()) return;
        Map<String, Object> map = new HashMap<>(11);
        map.put("uuid", SPUtils.getInstance().getString("uuid"));
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("keyword", keyword);
        map.put("equipmentId", equipmentId);
        map.put("projectId", projectId);
        map.put("typeId", typeId);
        // Apart from this "enter" filter, the query matches DeviceOfflinePresenter.getData key for
        // key.
        map.put("state", "enter");
        map.put("actualStartEnterDate", startDate);
        map.put("actualEndEnterDate", endDate);
        map.put("sourceList","2,3");
        map.put("supplierId",supplierId);
        // getData does not call showLoading itself, yet mCallback hides the loader on each
        // response and failure.
        mModel.getLeaveData(map).enqueue(mCallback);
    }

    @Override
    public void sendLeaveRequest(String inoutId, String leaveDate) {
        if (!isViewAttached()) return;
        // The loader is shown before the body is built, and mLeaveCallback hides it on both
        // response and failure.
        mView.showLoading();
        LeaveRequestBean requestBean = new LeaveRequestBean();
        requestBean.setUuid(SPUtils.getInstance().getString("uuid"));
        // The request carries a list of ids; here the list wraps the single inoutId, so each call
        // sends exactly one record.
        List<String> ids = new ArrayList<>();
        ids.add(inoutId);
        requestBean.setIds(ids);
        requestBean.setActualExitDate(leaveDate);
        // Gson serialises the bean to JSON text, and the media type marks the body as UTF-8 JSON
        // for the server.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestBean),
                MediaType.parse("application/json; charset=utf-8"));
        mModel.sendLeaveRequest(requestBody).enqueue(mLeaveCallback);
    }

    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body == null) return;
                // The TypeToken keeps the List<EquipmentLeaveBean> element type, which erasure
                // would otherwise drop before Gson parses the reply.
                Type type = new TypeToken<MyResultInfo<List<EquipmentLeaveBean>>>() {
                }.getType();
                MyResultInfo<List<EquipmentLeaveBean>> result = GsonParse.parseJson(body.string(), type);
                if (result != null && "200".equals(result.getCode())) {
                    List<EquipmentLeaveBean> social = result.getData();
                    mView.onSuccess(social);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            mView.onError(t);
        }
    };

    private Callback<ResponseBody> mLeaveCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body == null) return;
                // The exit reply's data is only a string, and just its code and message are read
                // here.
                Type type = new TypeToken<ResultInfo<String>>() {
                }.getType();
                ResultInfo<String> result = GsonParse.parseJson(body.string(), type);
                if (result != null) {
                    // A "200" code maps to success with an empty message; any other code passes
                    // the server's message so the view can show it.
                    if ("200".equals(result.getCode())) {
                        mView.onLeaveResult(true, "");
                    } else {
                        mView.onLeaveResult(false, result.getMessage());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A body that cannot be read is still reported as a failed exit, using the
                // exception's message.
                mView.onLeaveResult(false, e.getMessage());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
        }
    };


}
