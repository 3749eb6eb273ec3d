/*
 * MVP roles for the planned cost detail page: lookup by cost detail id and CBS code through a
 * map-based Retrofit Call, with the View receiving a title string together with the tree Nodes.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 已有施工计划的计划成本明细页面
 *
 */

public interface PlanCostDetailContract {
    interface View extends BaseMvpView {

        void onSuccess(String title, List<Node> nodeList);
    }

    interface Presenter {
        void getPlanCostListById(String costDetailId,String cbsNumber);
    }

    interface Model {
        Call<ResponseBody> getPlanCostDetailById(Map<String, Object> params);
    }
}
