/*
 * Defines MVP roles for two paged lists: bid security data for a project, and business data
 * filtered by a parameter string. Each Model call wraps a map in a Retrofit call, and the View
 * receives the parsed security or business bean.
 */
package com.hzy.projectmanager.function.bid.contract;

import com.hzy.projectmanager.function.bid.bean.BaseBidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface BidDelListForMoneyContract {
    interface Presenter {
        void getSecurityData(int currentPage, String projectId);
        void getBusinessData(int currentPage, String paramsString);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);
        Call<ResponseBody> getBusinessData(Map<String, Object> param);

    }

    interface View extends BaseMvpView {
        void onSecuritySuccess(BaseBidSecurityBean bean);
        void onBusinessSuccess(BusinessBean bean);
    }
}
