/*
 * Contract for the settlement list screen. The presenter's constructionList takes filters and
 * paging as strings, the model turns a parameter map into a Retrofit call that returns the raw
 * body, and the view receives either the parsed page or a message.
 */
package com.hzy.projectmanager.function.contract.contract;

import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettlBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 合同结算列表
 */
public interface ContractMeasListSettlContract {

    interface View extends BaseMvpView {

        void onSuccess(ContractMeasListSettlBean body);

        void onNoListSuccess(String msg);
    }

    interface Model {
        /**
         * Returns a Call that has not run yet; the caller enqueues or executes it.
         */
        Call<ResponseBody> getSettlementList(Map<String, Object> params);
    }

    interface Presenter {
        /**
         * Order matters because all ten parameters are strings, so the compiler cannot catch
         * swapped arguments.
         */
        void constructionList(String projectId, String contractId, String name, String beginDate, String endDate, String auditStatus, String keyword, String status, String pageNumber, String pageSize);
    }
}
