/*
 * MVP roles for a cost warning detail: the Presenter loads by project and CBS id, the Model
 * returns a raw Retrofit Call from a parameter map, and the View gets a CostWarnDetailBean.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.CostWarnDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本预警详情
 */
public interface CostWarnDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(CostWarnDetailBean costWarnDetailBean);
    }

    interface Presenter {
        void getData(String projectId,String cbsId);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);
    }
}
