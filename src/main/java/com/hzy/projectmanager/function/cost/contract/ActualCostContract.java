/*
 * MVP roles for cost collection: the Presenter loads by project and CBS code, the Model returns a
 * Retrofit Call of raw ResponseBody from a parameter map, and the View receives tree Nodes.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本归集
 */
public interface ActualCostContract {

    interface View extends BaseMvpView {

        void onSuccess(List<Node> estimate);

    }

    interface Presenter {
        void getActualData(String projectId, String cbsNumber);
    }

    interface Model {
        Call<ResponseBody> actualCostRequest(Map<String, Object> params);
    }
}
