/*
 * Defines the MVP roles for editing invoices recognised from photos. The presenter uploads a
 * photo, saves recognised entries as a list, loads a saved detail and sends the full edit. It also
 * looks up our and opponent information and checks for duplicate numbers. Model calls take
 * parameter maps, except savePic, and all return a Retrofit Call of raw ResponseBody.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBaiduBean;
import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoAllBean;
import com.hzy.modulebase.bean.invoice.InvoicePhotoSaveBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 拍照识别发票详情编辑契约
 */
public interface InvoicePhotoEditContract {

    interface View extends BaseMvpView {
        void onDetailSuccess(InvoiceDetailBaiduBean result);
        void onPicSuccess(List<InvoicePhotoAllBean> result);
        void onNoSuccess(String result);
        void onSaveListSuccess(String result);
        void onNoSaveSuccess(String result);
        void onOtherSuccess(OpponentInformationBean result);
        void onOurSuccess(OurInformationBean result);
        void onInvoiceNoSuccess(String result);
        void onEditSuccess(String result);
    }

    interface Presenter {
        void saveDetail(String id);
        void saveList(List<InvoicePhotoSaveBean> list);
        void savePic(String filePath);
        /**
         * Takes twenty String arguments in a fixed order from id to isStructured. The last four
         * match the names of fields in InvoicePhotoAllBean, and a misordered value still compiles.
         */
        void getEdit(String id, String invoiceNo, String invoiceCode, String invoiceType, String invoiceDate,
                     String contractId, String contractName, String opponentId, String opponentName, String totalMoney,
                     String taxMoney, String ourId,String remark,String status,String fileList,String url,String template_name,String template_sign,String scores,String isStructured);
        void getOurInformation(String id,String invoiceType);

        void getOpponentInformation(String id,String invoiceType);

        void repeatInvoiceNos(String invoiceNo,String invoiceCode,String invoiceId);
    }

    interface Model {
        Call<ResponseBody> saveList(Map<String, Object> params);
        Call<ResponseBody> getDetail(Map<String, Object> params);
        /**
         * Sends text parts as a RequestBody map with exactly one file part, so several photos need
         * several calls.
         */
        Call<ResponseBody> savePic(Map<String, RequestBody> params, MultipartBody.Part file);
        Call<ResponseBody> getEdit(Map<String, Object> params);
        Call<ResponseBody> getOurInformation(Map<String, Object> params);

        Call<ResponseBody> getOpponentInformation(Map<String, Object> params);

        Call<ResponseBody> repeatInvoiceNos(Map<String, Object> params);
    }
}
