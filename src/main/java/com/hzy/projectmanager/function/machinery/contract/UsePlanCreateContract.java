/*
 * Defines the MVP contract for creating or editing a device payment plan. The presenter loads
 * device types, device names for a type, a new plan number or an existing plan's detail, and
 * reports each through its own view callback. saveAndSendData takes the row list and the plan
 * header together with two flags: one marks a new plan, the other asks for approval to be sent.
 * The model offers separate save, update and sendApproval calls, each returning a raw Retrofit
 * response.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBaseBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description:设备用款计划-新建
 */
public interface UsePlanCreateContract {
  interface Model {
    Call<ResponseBody> getTypeList(String proId, String keyWord);

    Call<ResponseBody> getTypeName(String id);

    Call<ResponseBody> getPlanNo(String proId);

    Call<ResponseBody> sendApproval(Map<String, Object> param);

    Call<ResponseBody> getPlanDetail(Map<String, Object> param);

    Call<ResponseBody> saveData(RequestBody body);

    Call<ResponseBody> update(RequestBody requestBody);
  }

  interface View extends BaseMvpView {
    void onSaveSuccess();

    void onSaveFail(String msg);

    void onDetailSuccess(UsePlanDetailBean detailBean);

    void onNoSuccess(String planCode);

    void onNameSuccess(List<DeviceNameBean> deviceName);
  }

  interface Presenter {
    void saveAndSendData(boolean isSend, boolean isNewSave,
                         List<UsePlanCreateBean> dataList,
                         UsePlanCreateBaseBean.PlanBean baseBean);

    List<DeviceTypeBean> getTypeBean();

    void getDeviceNameList(String deviceType);

    void getDeviceTypeList();

    void getPlanNo();

    void getDetailData(String planCode);


  }
}
