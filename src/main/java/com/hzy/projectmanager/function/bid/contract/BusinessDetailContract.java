/*
 * Defines the roles for viewing and saving one business cost entry. Cost types arrive through
 * their own callback, onCostTypeSuccess, separately from the detail bean, so nothing here orders
 * the two. saveData takes a BusinessSaveBean.DetailBean with an isAdd flag, and the Model sends it
 * as one RequestBody. No failure callback is declared.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BusinessDetailBean;
import com.hzy.projectmanager.function.bid.bean.BusinessSaveBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BusinessDetailContract {
    interface View extends BaseMvpView {
        void onSuccess(BusinessDetailBean result);

        void onCostTypeSuccess( List<DictValueListBean> result);

        void onSaveSuccess();
    }

    interface Model {
        Call<ResponseBody> getData(String id, String type);

        Call<ResponseBody> getCostType(Map<String, Object> params);

        Call<ResponseBody> sendData(Map<String, Object> params);

        Call<ResponseBody> saveData(RequestBody body);
    }

    interface Presenter {
        void getDetailData(String id);

        void getCostType();

        void saveData(boolean isAdd, BusinessSaveBean.DetailBean bean);

    }
}
