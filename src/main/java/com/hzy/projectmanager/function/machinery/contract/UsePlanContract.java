/*
 * Defines the MVP contract for the device payment-plan list. The presenter turns paging, keyword
 * and filter arguments into model calls, each returning a raw Retrofit response, and reports
 * results through the view callbacks. Besides the paged list, the presenter can delete plans, send
 * a plan for approval to chosen users and recall it. It also exposes device type and user lists
 * through getTypeBean and getUserBean.
 */
package com.hzy.projectmanager.function.machinery.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceUserBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description:我的用款计划
 */
public interface UsePlanContract {
  interface Model {
    Call<ResponseBody> getTypeList(String keyWord, String proId);

    Call<ResponseBody> getUserList(String proId);

    /**
     * The argument order here differs from the presenter's getUsePlanData, and supplierId has no
     * presenter counterpart, so an implementation must map each value by name, not by position.
     */
    Call<ResponseBody> getPlanData(String statusType, int page, int pageSize, String
      keyWord, String proId, String supplierId, String deviceType,
                                   String deviceName, String startDate, String endDate);

    Call<ResponseBody> delPlanData(RequestBody requestBody);

    Call<ResponseBody> sendApproval(Map<String, Object> maps);

    Call<ResponseBody> sendRecall(Map<String, Object> body);
  }

  interface View extends BaseMvpView {
    void onSuccess(int page, List<UsePlanBean> listUsePlan);

    void onAudioListSuccess(List<AudioListBean> audioList);

    void refreshViewAfterDel(int size);

    void refreshViewAfterSend(boolean isSuccess);

    void onNoListSuccessful(String msg);
  }

  interface Presenter {
    void getDeviceTypeList();

    void getUserList();

    void getUsePlanData(int page, int pageSize, String keyWord, String
      proId, String status, String deviceType, String deviceName,
                        String startDate, String endDate);

    void delSelData(String planCode, int size);

    void sendApproval(String planCode, List<String> userIds);

    void sendRecall(String planCode);

    List<DeviceTypeBean> getTypeBean();

    List<DeviceUserBean> getUserBean();
  }
}
