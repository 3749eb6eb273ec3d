/*
 * MVP roles for the cost warning list: the Presenter asks for one page by number, the Model
 * returns a raw Retrofit Call from a parameter map, and the View receives a CostWarnListBean list.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.CostWarnListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本预警列表
 */
public interface CostWarnListContract {

    interface View extends BaseMvpView {

        void onSuccess(List<CostWarnListBean> costWarnListBean);
    }

    interface Presenter {
        void getData(int page);
    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);
    }
}
