/*
 * Declares the roles for a funds total list filtered by project, start and end date, type and
 * company name. It has the same signatures and GetMoneyBean result type as GetMoneyContract.
 */
package com.hzy.projectmanager.function.management.contract;

import com.hzy.projectmanager.function.management.bean.GetMoneyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayMoneyContract {

    interface View extends BaseMvpView {
        void onSuccess(List<GetMoneyBean> list);

        void onFail(String msg);
    }


    interface Model {
        Call<ResponseBody> getFundsTotalList(Map<String, Object> params);
    }


    interface Presenter {
        void getFundsTotalList(String projectId, String startDate, String endDate, String type,String companyName);
    }
}
