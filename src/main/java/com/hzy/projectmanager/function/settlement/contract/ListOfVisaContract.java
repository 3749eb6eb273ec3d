/*
 * Visa list picker contract. The presenter loads type entries by organisation id, loads a list by
 * user id and adds a list for a project and bid ids. Each model call takes a query map and returns
 * a Retrofit call with a raw body. The view gets ListOfVisaBean items, SettlementListDetailBean
 * type entries or an empty-result callback.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ListOfVisaContract {
    interface Model {
        Call<ResponseBody> getTypeList(Map<String, Object> map);

        Call<ResponseBody> getBidFileBuyById(Map<String, Object> map);

        Call<ResponseBody> getDataAdd(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(List<ListOfVisaBean> items);

        /**
         * Type entries arrive as SettlementListDetailBean objects, not ListOfVisaBean.
         */
        void onTypeSuccess(List<SettlementListDetailBean> items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);
    }

    interface Presenter {
        void getDeviceTypeList(String orgId);

        void getBidFileBuyById(String userId);

        /**
         * Several bid ids travel in one string parameter, not as a list.
         */
        void getDataListAdd(String projectId, String bidIds);
    }
}
