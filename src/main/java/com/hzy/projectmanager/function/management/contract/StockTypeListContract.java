/*
 * Declares the contract for loading a second-level stock type list. The Presenter takes a project
 * id, type, entrance type and material type. The Model returns a raw ResponseBody Call built from
 * a parameter map, and the View receives either a PurchaseTypeListBean list or a failure message.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.PurchaseTypeListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface StockTypeListContract {
    interface Model {

        Call<ResponseBody> getStockSecondTypeList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<PurchaseTypeListBean> stockTypeListBeans);

        void onFail(String msg);
    }

    interface Presenter {

        void getStockSecondTypeList(String projectId,String type, String entranceType, String materialType);
    }
}
