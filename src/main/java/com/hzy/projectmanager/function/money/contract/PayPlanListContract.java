/*
 * Declares the MVP roles for the payment list and its actions. The Presenter pages and filters
 * payments and acts on single items: cancel, confirm payment, submit, cancel submission, abolish
 * and delete. Each action has a matching Model call that returns a raw Retrofit Call. Results come
 * back as a payment list, an audio list, an empty signal, or text messages for success, failure
 * and approval.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayPlanListContract {

    interface Model {

        Call<ResponseBody> getPaymentList(Map<String, Object> map);

        Call<ResponseBody> cancelPayment(Map<String, Object> map);

        Call<ResponseBody> payConfirm(Map<String, Object> map);

        Call<ResponseBody> superSubmitAct(Map<String, Object> map);

        Call<ResponseBody> cancelAct(Map<String, Object> map);

        Call<ResponseBody> abolishData(Map<String, Object> map);

        Call<ResponseBody> delete(Map<String, Object> map);

    }

    interface View extends BaseMvpView {

        void onSuccess(List<PayPlanListBean> payPlanListBeans);

        void onAudioSuccess(List<AudioListBean> audioListBeans);

        void onNoListSuccess();

        /**
         * Overloads onSuccess by parameter type: a String message here, and the payment list in
         * the other form.
         */
        public void onSuccess(String message);

        public void onNoSuccess(String message);

        public void onapprvalSuccess(String message);

    }

    interface Presenter {
        /**
         * Paging arguments come as pageSize then pageNum, the reverse of
         * MoneyStandingBookContract.projectLedgerList, so check the order at call sites.
         */
        void getPaymentList(String projectId, String supName, String mark, String applyDateStart, String applyDateEnd
                , String supId,String recordId, int pageSize, int pageNum, String name, String status);

        void cancelPayment(String applyId);

        void payConfirm(String applyId);

        /**
         * Unlike the other actions, this one takes a form id, an item id and a list of Strings.
         */
        void superSubmitAct(String formId, String itemId, List<String> list);
        void cancelAct(String formId);
        void abolishData(String formId);
        void delete(String id);

    }
}
