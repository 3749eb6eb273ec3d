/*
 * Defines MVP roles for loading one invoice by id. The presenter's getInvoiceData pairs with the
 * model's getInvoiceById, which returns a raw-body Retrofit call, and the view receives a
 * WebInvoiceBean.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.WebInvoiceBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WebInvoiceContract {

    interface View extends BaseMvpView {
        void onSuccess(WebInvoiceBean result);
    }

    interface Presenter {
        void getInvoiceData(String id);
    }

    interface Model {
        Call<ResponseBody> getInvoiceById(Map<String, Object> params);
    }
}
