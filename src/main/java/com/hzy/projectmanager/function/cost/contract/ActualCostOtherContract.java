/*
 * MVP roles for an other-cost detail: the Presenter fetches by cost detail id, the Model returns a
 * raw Retrofit Call from a parameter map, and the View gets an ActualCostOtherBean.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.ActualCostOtherBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本归集其他明细-协议
 */
public interface ActualCostOtherContract {

    interface View extends BaseMvpView {

        void onSuccess(ActualCostOtherBean actualCostOtherBean);
    }

    interface Presenter {
        void getDetail(String costDetailId);
    }

    interface Model {
        Call<ResponseBody> getDetail(Map<String, Object> params);
    }
}
