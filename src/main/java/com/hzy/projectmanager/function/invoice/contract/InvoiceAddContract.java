/*
 * Defines the MVP roles for adding an invoice. The presenter loads dictionary values, an existing
 * invoice, contract totals, our and opponent information and a goods list. It also checks for
 * duplicate numbers, saves, and sends the invoice for approval. Each model call takes a parameter
 * map and yields a Retrofit Call of raw ResponseBody. The view has a callback for each result
 * type.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.DictValueBean;
import com.hzy.projectmanager.function.invoice.bean.GoodsArrayBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.bean.SumTotalMoneyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 发票-发票新增契约
 */
public interface InvoiceAddContract {

    interface View extends BaseMvpView {
        void onDictValueSuccess(DictValueBean result);

        /**
         * onSuccess is overloaded: one form receives an InvoiceDetailBean and the other plain
         * text, so the argument type picks the callback.
         */
        void onSuccess(InvoiceDetailBean result);

        void onSuccess(String result);

        void onMoneySuccess(SumTotalMoneyBean result);

        void onapprvalSuccess(String result);

        void onOurSuccess(OurInformationBean result);

        void onOtherSuccess(OpponentInformationBean result);

        void onInvoiceNoSuccess(String result);

        void onGoodsListSuccess(List<InvoiceGoodsBean> result);
    }

    interface Presenter {
        void getDictValue(String type);

        /**
         * Takes seventeen positional arguments, most of them String, so two swapped String values
         * still compile. goodsArray carries the line items and annexIds the attachment ids.
         */
        void getSave(String id, String invoiceNo, String invoiceCode, String invoiceType,
                     String invoiceDate, String contractId, String contractName, String opponentId,
                     String opponentName, String totalMoney, String taxMoney, List<GoodsArrayBean> goodsArray, List<String> annexIds, String remark, String status, String ids, String ourId);

        void getInvoiceById(String id);

        void getSumTotalMoneyByContractId(String id);

        void approval(String id, String thirdUserId);

        void getOurInformation(String id,String invoiceType);

        void getOpponentInformation(String id,String invoiceType);

        void repeatInvoiceNos(String invoiceNo,String invoiceCode,String invoiceId);

        void getGoodsList(String id);
    }

    interface Model {
        Call<ResponseBody> getDictValue(Map<String, Object> params);

        Call<ResponseBody> getInvoiceById(Map<String, Object> params);

        /**
         * Save is the one multipart call here: text fields go as a map of RequestBody values, with
         * file parts in a separate list.
         */
        Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> params);

        Call<ResponseBody> getSumTotalMoneyByContractId(Map<String, Object> params);

        Call<ResponseBody> approval(Map<String, Object> params);

        Call<ResponseBody> getOurInformation(Map<String, Object> params);

        Call<ResponseBody> getOpponentInformation(Map<String, Object> params);

        Call<ResponseBody> repeatInvoiceNos(Map<String, Object> params);

        /**
         * Named goodsList here but getGoodsList in the presenter.
         */
        Call<ResponseBody> goodsList(Map<String, Object> params);
    }
}
