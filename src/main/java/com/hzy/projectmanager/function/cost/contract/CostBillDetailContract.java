/*
 * MVP roles for a direct cost bill detail: lookup by cost detail id through a map-based Retrofit
 * Call, with the View getting the approval bean and the tree Nodes together in one onSuccess call.
 */
package com.hzy.projectmanager.function.cost.contract;

import com.hzy.projectmanager.function.cost.bean.CostBillDetailBean;
import com.hzy.projectmanager.mvp.BaseMvpView;
import com.multilevel.treelist.Node;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成本直接发生详情-协议
 */
public interface CostBillDetailContract {

    interface View extends BaseMvpView {

        void onSuccess(CostBillDetailBean.ApprovalBean approvalBean, List<Node> nodeList);
    }

    interface Presenter {
        void getDetail(String costDetailId);
    }

    interface Model {
        Call<ResponseBody> getDetail(Map<String, Object> params);
    }
}
