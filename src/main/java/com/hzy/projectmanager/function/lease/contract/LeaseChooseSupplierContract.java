/*
 * Looks up suppliers by supplerName: the Presenter takes the name, the Model sends a parameter map
 * as a Retrofit call, and the View gets LeaseChooseSupplierBean rows or an error message, with no
 * paging.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.LeaseChooseSupplierBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LeaseChooseSupplierContract {

    interface Model {
        //供应商选择
        Call<ResponseBody> getSupplierList(Map<String, Object> newOptions);
    }

    interface View extends BaseMvpView {

        void onSuccess(List<LeaseChooseSupplierBean> beans);

        void onFail(String e);
    }

    interface Presenter {
        //供应商选择
        void getSupplierList(String supplerName);
    }

}
