/*
 * Lists contracts for selection: the Presenter filters by supplerId, projectId and quantityId, the
 * Model sends a parameter map as a Retrofit call, and the View gets LeaseChooseContractBean rows
 * or an error.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseChooseContractBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 合同中添加
 */
public interface LeaseChooseContractContract {

    interface Model {
        Call<ResponseBody> getContractList(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseChooseContractBean> beans);

        void onFail(String e);
    }

    interface Presenter {
        //合同列表查询
        void getContractList(String supplerId, String projectId, String quantityId);
    }

}
