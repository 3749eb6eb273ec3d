/*
 * Submits an equipment entry request. The caller's detail list, billing method and work plan ids
 * are packed with the stored uuid into a single JSON body and posted through the model, and the
 * reply ends in onSubmitSuccess or onFailure on the view. The request never calls showLoading,
 * though both callback methods call hideLoading.
 */
package com.hzy.projectmanager.function.lease.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.lease.bean.LeaseBean;
import com.hzy.projectmanager.function.lease.bean.LeaseDeviceEnterRequestBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAddContract;
import com.hzy.projectmanager.function.lease.model.LeaseEquipmentAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseEquipmentAddPresenter extends BaseMvpPresenter<LeaseEquipmentAddContract.View> implements LeaseEquipmentAddContract.Presenter {
    /**
     * 顶层控制
     */
    private LeaseEquipmentAddContract.Model mModel;

    public LeaseEquipmentAddPresenter() {
        mModel = new LeaseEquipmentAddModel();
    }

    /**
     * 发起设备进场请求
     */
    @Override
    public void sendEquipmentEnterRequest(List<LeaseWeekMaterialAddBean> detailsList, String billingMethod, String WorkPlanIds) {
        if (! isViewAttached()) {
            return;
        }

        try {
            // Despite its name, this bean is the whole request, and the detail list is only one of
            // its fields.
            LeaseDeviceEnterRequestBean equipmentList = new LeaseDeviceEnterRequestBean();

            equipmentList.setUuid(SPUtils.getInstance().getString("uuid"));
            equipmentList.setEnterList(detailsList);
            equipmentList.setBillingMethod(billingMethod);
            equipmentList.setWorkPlanIds(WorkPlanIds);

            String json = new Gson().toJson(equipmentList);
            RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
            // Exceptions while serialising or enqueuing are only logged, so the view hears nothing
            // in that case.
            mModel.sendEquipmentEnterRequest(body).enqueue(mSendDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> mSendDetails = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            try {
                // hideLoading runs before the body null check, so it also runs for HTTP errors,
                // where Retrofit leaves body() null.
                mView.hideLoading();
                if (null != body) {
                    ResultInfo<LeaseBean> resultInfo = (ResultInfo<LeaseBean>) GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<LeaseBean>>() {

                    }.getType());

                    // A null parse result produces no view call.
                    if (null != resultInfo) {
                        if ("200".equals(resultInfo.getCode())){
                            mView.onSubmitSuccess();
                        } else {
                            mView.onFailure(resultInfo.getMessage());
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failure reading the body is reported with the same network message as
                // onFailure below.
                mView.onFailure("请检查网络连接");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("请检查网络连接");
        }
    };
}
