/*
 * Declares the MVP roles for payment records: the Presenter takes an id plus busType and
 * functionType, the Model takes them as one parameter map and returns a Retrofit Call, and the
 * View receives a list of ReceivableRecordsBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ReceivableRecordsBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ReceivableRecordsContract {
    interface Presenter {
        void getPaymentList(String id, String busType, String functionType);
    }

    interface Model {
        Call<ResponseBody> getPaymentList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ReceivableRecordsBean> receivableRecordsBeans);

        void onNoListSuccess(String empty);
    }
}
