/*
 * Mirrors the add-return-money contract for item entry. The Model builds Retrofit Calls from
 * parameter maps, the Presenter offers the same save, getContract, getinfo and audio entry points,
 * and the View gets one callback per request kind. It differs only in that the contract list is
 * delivered as ReturnMoneyItemBean rows.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBean;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyItemBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 添加回款
 */
public interface ReturnMoneyItemContract {
  interface Model {
    /**
     * Every Model method returns an unexecuted Call over the raw ResponseBody, leaving execution
     * to the caller.
     */
    Call<ResponseBody> fundsReturnInfo(Map<String, Object> params);

    Call<ResponseBody> getContract(Map<String, Object> params);

    Call<ResponseBody> getFundsDetailInfo(Map<String, Object> params);

    Call<ResponseBody> save(Map<String, Object> params);

    Call<ResponseBody> getinfo(Map<String, Object> params);

    Call<ResponseBody> audio(Map<String, Object> params);

  }

  interface View extends BaseMvpView {

    void onSuccess(String message);

    void onAudioSuccess(String message);

    void onListTypeSuccess(List<ListMonryTypeBean> listMonryTypeBeans);

    /**
     * Receives ReturnMoneyItemBean rows, although the parameter name says contract beans.
     */
    void onListContractSuccess(List<ReturnMoneyItemBean> listContractBeans);

    void onDetailSuccess(ReturmMoneyDetail returmMoneyDetail);

    void onListTypeInfoSuccess(FundsDetailBean FundsDetailBean);

    void onNoListSuccess(String message);
  }

  interface Presenter {
    /**
     * Parameter order matters: nine Strings come first, then the monry_Data list, then
     * inspectorList as one String.
     */
    void save(String name, String amount, String remark, String fileKey, String startDate, String valuationOfficer, String approvalOfficer, String id, String planFundsA, List<ReturnMoneyBean> monry_Data, String inspectorList);

    /**
     * Two overloads: one with type, id and isClose, and one with only id.
     */
    void getContract(String type, String id, String isClose);

    void getContract(String id);

    void getinfo(String id);
    void getinfo(String id,String type);
    void audio(String mCurrentProjectId);
  }
}
