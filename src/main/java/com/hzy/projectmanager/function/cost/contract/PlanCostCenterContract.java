/*
 * MVP roles for the planned cost center page: the Presenter loads by project id, the Model returns
 * a raw Retrofit Call from a parameter map, and the View receives the result as tree Nodes.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 月度计划成本页面协议
 */

public interface PlanCostCenterContract {

    interface View extends BaseMvpView {

        void onSuccess(List<Node> nodeList);

    }

    interface Presenter {
        void getData(String projectId);

    }

    interface Model {
        Call<ResponseBody> getData(Map<String, Object> params);

    }
}
