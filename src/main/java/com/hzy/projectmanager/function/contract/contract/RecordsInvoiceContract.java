/*
 * Declares the MVP roles for invoice records: the Presenter takes only a start and end date, with
 * no id, the Model takes a parameter map and returns a Retrofit Call, and the View receives a list
 * of RecordsInvoiceBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.RecordsInvoiceBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RecordsInvoiceContract {
    interface Presenter {
        void getInvoiceList(String startDate, String endDate);
    }

    interface Model {
        Call<ResponseBody> getInvoiceList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<RecordsInvoiceBean> recordsInvoiceBeans);

        void onNoListSuccess(String empty);
    }
}
