/*
 * Defines the read-only MVP roles for invoice details. The presenter fetches the invoice, our
 * information, opponent information and the goods list. Each goes through a model call that takes
 * a parameter map and returns a Retrofit Call of raw ResponseBody. The view gets one typed
 * callback per result.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 发票-发票详情契约
 */
public interface InvoiceDetailContract {

    interface View extends BaseMvpView {
        void onSuccess(InvoiceDetailBean result);

        void onOurSuccess(OurInformationBean result);

        void onOtherSuccess(OpponentInformationBean result);

        void onGoodsListSuccess(List<InvoiceGoodsBean> result);
    }

    interface Presenter {
        void getInvoiceById(String id);

        /**
         * Arguments go id first, then invoiceType, the same order as in the add contract.
         */
        void getOpponentInformation(String id,String invoiceType);

        void getOurInformation(String id,String invoiceType);

        void getGoodsList(String id);
    }

    interface Model {
        Call<ResponseBody> getInvoiceById(Map<String, Object> params);

        Call<ResponseBody> getOpponentInformation(Map<String, Object> params);

        Call<ResponseBody> getOurInformation(Map<String, Object> params);

        Call<ResponseBody> goodsList(Map<String, Object> params);
    }
}
