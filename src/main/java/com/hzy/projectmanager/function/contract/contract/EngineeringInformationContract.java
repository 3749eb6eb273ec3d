/*
 * Declares the MVP roles for contract type information: the Presenter takes an id, the Model takes
 * a parameter map and returns an unsent Retrofit Call, and the View gets a list of
 * EngineeringInformationBean or an onNoListSuccess string.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.EngineeringInformationBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EngineeringInformationContract {
    interface Presenter {
        void getContractTypeInfoList(String id);
    }

    interface Model {
        Call<ResponseBody> getContractTypeInfoList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<EngineeringInformationBean> safeFirmBeanList);

        void onNoListSuccess(String empty);
    }
}
