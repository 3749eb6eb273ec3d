/*
 * Contract for a payment confirmation list: the Presenter loads by one id, the Model returns an
 * unexecuted Retrofit Call, and the View receives a list of SurePayBean.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.SurePayBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SurePayContract {

    interface View extends BaseMvpView {
        void onSuccess(List<SurePayBean> data);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);
    }

    interface Presenter {
        void getData(String id);
    }

}
