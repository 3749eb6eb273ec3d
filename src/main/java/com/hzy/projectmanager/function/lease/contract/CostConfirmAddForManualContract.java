/*
 * Covers manual cost entry, approval submission and amount changes. Each Presenter call has a
 * Model request of its own and a View success callback of its own, and all three share onFail.
 */
package com.hzy.projectmanager.function.lease.contract;

import com.hzy.projectmanager.function.lease.bean.CostConfirmAddForManualBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

// 人工费/综合费手动录入
public interface CostConfirmAddForManualContract {

    /**
     * save is the only multipart request: its fields go as RequestBody parts and its files as
     * MultipartBody.Part, while the other two requests take a plain map.
     */
    interface Model {
        //人工录入费用保存
        Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> filePath);

        //提交审批（合同变更）
        Call<ResponseBody> confirmCost(Map<String, Object> newOptions);

        //变更后人工费修改
        Call<ResponseBody> modifyCost(Map<String, Object> newOptions);

    }

    /**
     * Each success callback gets a CostConfirmAddForManualBean, which declares no fields, so it
     * carries no data back.
     */
    interface View extends BaseMvpView {

        void onSuccessAdd(CostConfirmAddForManualBean bean);

        void onSuccessConfirm(CostConfirmAddForManualBean bean);

        void onSuccessModify(CostConfirmAddForManualBean bean);

        void onFail(String e);
    }

    /**
     * sendConfirmCost takes fee amounts and file paths as strings, whereas Model.save expects a
     * RequestBody map and file parts.
     */
    interface Presenter {

        //人工录入费用保存
        void sendConfirmCost(String uuid, String id, String leaseAmount, String fuel, String freightCharges, String handlingFee,
                             String publicLeaseFee, List<String> filePaths);

        //提交审批（合同变更）
        void confirmCost(List<String> ids, String leaseTime);

        //变更后人工费修改
        void modifyCost(List<String> options, String amount);
    }

}
