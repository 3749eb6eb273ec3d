/*
 * Declares the MVP roles for adding a return-money record. The Model turns each request's
 * parameter map into an unexecuted Retrofit Call over the raw ResponseBody. The Presenter exposes
 * typed entry points such as save, getContract and getinfo. The View receives each kind of result
 * through its own callback, plus onNoListSuccess, which carries a message.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListContractBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 添加回款
 */
public interface ReturnMoneyEditContract {
  interface Model {
    /**
     * Each Model method only builds the Call. Nothing is sent until the caller executes or
     * enqueues it.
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

    /**
     * Unlike the item contract, the contract list arrives here as ListContractBean rows.
     */
    void onListTypeSuccess(List<ListMonryTypeBean> listMonryTypeBeans);

    void onListContractSuccess(List<ListContractBean> listContractBeans);

    void onDetailSuccess(ReturmMoneyDetail returmMoneyDetail);

    void onListTypeInfoSuccess(FundsDetailBean FundsDetailBean);

    void onNoListSuccess(String message);
  }

  interface Presenter {
    /**
     * Takes nine String fields, then the monry_Data list of ReturnMoneyBean rows, then
     * inspectorList as a single String. That makes eleven parameters in a fixed order.
     */
    void save(String name, String amount, String remark, String fileKey, String startDate, String valuationOfficer, String approvalOfficer, String id, String planFundsA, List<ReturnMoneyBean> monry_Data, String inspectorList);

    /**
     * Overloaded: this form takes type, id and isClose together, while the next takes only id.
     */
    void getContract(String type, String id, String isClose);

    void getContract(String id);

    void getinfo(String id);
    /**
     * Second getinfo overload that adds a type string to the id.
     */
    void getinfo(String id,String type);
    void audio(String mCurrentProjectId);
  }
}
