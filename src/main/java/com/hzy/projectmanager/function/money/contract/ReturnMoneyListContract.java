/*
 * Declares MVP roles for a paged list with delete, approval and cancelAct actions. The Model wraps
 * each of its four requests as a Retrofit Call built from a parameter map. The Presenter takes
 * plain Strings for filters and paging. The View has a separate callback for each outcome.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ReturnMoneyListContract {
  interface Model {
    Call<ResponseBody> getInvoiceList(Map<String, Object> params);
    Call<ResponseBody> delete(Map<String, Object> params);
    Call<ResponseBody> approval(Map<String, Object> params);
    Call<ResponseBody> cancelAct(Map<String, Object> params);
  }

  interface View extends BaseMvpView {
    void onSuccess(List<ReturnMoneyListBean> returnMoneyListBeans);
    void onNoListSuccessful();
    /**
     * Overload of the empty-list callback that also carries a message string.
     */
    void onNoListSuccessful(String s);
    void onDeleteSuccess(String string);

    /**
     * Receives AudioListBean rows from the modulebase utils package, not ReturnMoneyListBean.
     */
    void onAudioSuccess(List<AudioListBean> returnMoneyListBeans);

    void onapprvalSuccess(String s);

    void oncancelActSuccess(String s);
  }

  interface Presenter {
    /**
     * All ten arguments are Strings, including pageIndex and pageSize, so any numeric conversion
     * happens in the implementation.
     */
    void getInvoiceList(String contractId,String id, String pageIndex, String pageSize,String sortType,String sortField,String time,String searchStr,String status,String userCode);
    void delete(String id);
    /**
     * Takes the business id together with listOF, a list of strings.
     */
    void approval(String businessId, List<String> listOF);
    void cancelAct(String businessId);

  }
}
