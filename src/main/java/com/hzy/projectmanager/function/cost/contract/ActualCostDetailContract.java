/*
 * MVP roles for the cost accounting detail page: one request filters by project, date range, CBS
 * id and project node and reports an ActualCostDetailBaseBean to the View, and another loads cost
 * types for a project.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBaseBean;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本核算明细页面协议
 * */
public interface ActualCostDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(ActualCostDetailBaseBean costDetailBaseBean);
    }

    interface Presenter {
        void getActualCostDetailData(String projectId,String startTime, String endTime, String cbsId, String projectNodeId);
        void requestCostTypeData(String projectId);
        /**
         * The only member that returns data directly; the View's sole callback carries an
         * ActualCostDetailBaseBean, not cost types.
         */
        List<CostTypeBean> getCostTypeData();
    }

    interface Model {
        Call<ResponseBody> actualCostDetailRequest(Map<String, Object> params);
        Call<ResponseBody> costTypeRequest(Map<String, Object> params);
    }
}
