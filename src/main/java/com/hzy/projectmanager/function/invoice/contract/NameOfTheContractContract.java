/*
 * Defines MVP roles for picking a contract. The presenter pages by page and size strings and
 * filters by name and status. The model returns a raw-body Retrofit call, and the view gets the
 * resulting list.
 */
package com.hzy.projectmanager.function.invoice.contract;

import com.hzy.projectmanager.function.invoice.bean.NameOfTheContractBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述 合同-合同名称契约
 */
public interface NameOfTheContractContract {

    interface View extends BaseMvpView {
        void onSuccess(List<NameOfTheContractBean> result);
    }

    interface Presenter {
        void getContractList(String page, String size,String name, String status);
    }

    interface Model {
        Call<ResponseBody> getContractList(Map<String, Object> params);
    }
}
