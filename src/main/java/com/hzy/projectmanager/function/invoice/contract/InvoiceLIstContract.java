/*
 * Defines the MVP roles for the invoice ledger. The presenter filters and pages invoices, sends
 * approvals, deletes and cancels. The model sends each request as a parameter map and returns a
 * Retrofit Call of raw ResponseBody. The view has a callback for each outcome, two empty-list
 * callbacks, and one for audio list entries.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceLIstBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 发票-发票台账契约
 */
public interface InvoiceLIstContract {

    interface View extends BaseMvpView {
        void onSuccess(InvoiceLIstBean result);

        void onapprvalSuccess(String result);

        void onDeleteSuccess(String result);

        void oncancelActSuccess(String result);

        void onNoListSuccessful();

        void onNoListSuccessful(String result);

        void onAudioSuccess(List<AudioListBean> result);
    }

    interface Presenter {
        /**
         * Ten positional String filters, so a misordered argument still compiles.
         */
        void getInvoiceList(String page, String size, String projectId, String invoiceType, String startTime, String endTime, String invoiceNo,String contractId,String opponentId,String invoiceCode);

        void approval(String id, String opinion, List<String> userIds, String approvalType);

        void delete(String id);

        void cancelAct(String id);
    }

    interface Model {
        Call<ResponseBody> getInvoiceList(Map<String, Object> params);

        Call<ResponseBody> approval(Map<String, Object> params);

        Call<ResponseBody> delete(Map<String, Object> params);

        Call<ResponseBody> cancelAct(Map<String, Object> params);
    }
}
