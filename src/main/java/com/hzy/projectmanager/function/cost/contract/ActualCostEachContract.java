/*
 * MVP roles for one cost accounting item: the Presenter requests by project and CBS code, the
 * Model returns a raw Retrofit Call from a parameter map, and the View receives an
 * ActualCostDetailBaseBean.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBaseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本核算每项-协议
 */
public interface ActualCostEachContract {

    interface View extends BaseMvpView {

        void onSuccess(ActualCostDetailBaseBean baseBean);
    }

    interface Presenter {
        void getEachCostData(String projectId,String cbsNumber);
    }

    interface Model {
        Call<ResponseBody> getEachList(Map<String, Object> params);
    }
}
